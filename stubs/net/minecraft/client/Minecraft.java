// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;

/** The client, without a window: nothing is drawn or played. */
public class Minecraft{
    private static final Minecraft INSTANCE = new Minecraft();
    public final GameSettings field_71474_y = new GameSettings();
    public final ParticleManager field_71452_i = new ParticleManager();
    public WorldClient field_71441_e; // no client world is loaded
    private final TextureManager textureManager = new TextureManager();

    public static Minecraft func_71410_x(){ return INSTANCE; }
    public TextureManager func_110434_K(){ return textureManager; }
    /**
     * Runs the task at once on any thread. Minecraft's queues tasks from other threads for its
     * main thread.
     */
    public void func_152344_a(Runnable task){ task.run(); }
}
