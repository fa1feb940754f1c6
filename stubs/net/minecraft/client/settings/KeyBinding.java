// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.client.settings;

public class KeyBinding{
    private final String keyName;

    public KeyBinding(String keyName){
        this.keyName = keyName;
    }

    /** The name of the key it is bound to. */
    public String getDisplayName(){ return keyName; }
}
