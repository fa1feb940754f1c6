// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.oredict;

/** The stand-in's crafting manager tries recipes in the order they were added, so there is nothing to sort. */
public class RecipeSorter{
    public static void register(String name, Class<?> recipe, Category category, String dependencies){
    }

    public enum Category{
        SHAPELESS, SHAPED
    }
}
