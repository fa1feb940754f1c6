// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.settings;

public class KeyBinding{
    private final String description;

    public KeyBinding(String description){
        this.description = description;
    }

    @Override public String toString(){ return description; }
}
