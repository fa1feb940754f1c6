// Stand-in for Minecraft 1.11.2: only what Hunger Keeper uses.
package net.minecraft.util;

import java.util.Locale;

public class ResourceLocation{
    private final String domain, path;

    public ResourceLocation(String name){
        // A name starting with a colon gets an empty domain here, while the game keeps minecraft
        // as the domain for it.
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : "minecraft", name.substring(name.indexOf(':')+1));
    }

    public ResourceLocation(String domain, String path){
        this.domain = domain.toLowerCase(Locale.ROOT);
        this.path = path.toLowerCase(Locale.ROOT);
    }

    public String func_110624_b(){ return domain; }

    @Override public boolean equals(Object o){
        return o instanceof ResourceLocation&&toString().equals(o.toString());
    }

    @Override public int hashCode(){ return toString().hashCode(); }

    @Override public String toString(){ return domain+":"+path; }
}
