// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.particle;

/** Particles are not drawn: none is spawned. */
public class ParticleManager{
    /**
     * Always null. Minecraft's returns the new particle, or null for an unknown id.
     */
    public Particle func_178927_a(int id, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params){
        return null;
    }
}
