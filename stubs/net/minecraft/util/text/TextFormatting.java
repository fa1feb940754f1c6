// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util.text;

public enum TextFormatting{
    GRAY('7'), BLUE('9'), RED('c'), YELLOW('e'), ITALIC('o'), RESET('r');

    private final char code;

    TextFormatting(char code){
        this.code = code;
    }

    @Override public String toString(){ return "\u00a7"+code; }
}
