// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.common.util;

public class Constants{
    public static class NBT{
        public static final int TAG_BYTE = 1, TAG_INT = 3, TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10;
    }
}
