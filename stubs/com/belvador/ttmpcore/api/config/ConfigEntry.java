// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.config;

/** One setting of a config file: its key, its default, and the value loaded. */
public class ConfigEntry<T>{
    public final String key;
    public final T defaultValue;
    private T value;

    public ConfigEntry(String key, T defaultValue){
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public T get(){ return value; }

    public void set(T value){ this.value = value; }

    /** Reads the value as text of the default's type: a boolean, an integer or a decimal. */
    @SuppressWarnings("unchecked")
    void load(String text){
        text = text.trim();
        value = (T)(defaultValue instanceof Boolean ? Boolean.valueOf(text) : defaultValue instanceof Integer ? Integer.valueOf(text) : (Object)Double.valueOf(text));
    }
}
