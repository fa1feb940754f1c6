// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.particle;

public class Particle{
    /**
     * Both ignore their arguments. Minecraft's recolour and scale the particle.
     */
    public void func_70538_b(float r, float g, float b){}
    public Particle func_70543_e(float multiplier){ return this; }
}
