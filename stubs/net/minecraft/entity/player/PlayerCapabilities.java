// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.entity.player;

public class PlayerCapabilities{
    public boolean field_75098_d; // creative mode
}
