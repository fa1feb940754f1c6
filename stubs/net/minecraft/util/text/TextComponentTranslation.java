// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

public class TextComponentTranslation implements ITextComponent{
    private final String key;
    private final Object[] args;

    public TextComponentTranslation(String key, Object... args){
        this.key = key;
        this.args = args;
    }

    public String func_150268_i(){ return key; }
    public Object[] func_150271_j(){ return args; }

    @Override public String func_150260_c(){ return I18n.func_74837_a(key, args); }
}
