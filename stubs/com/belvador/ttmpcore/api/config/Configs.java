// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;

/** Keeps a mod's settings in <folder>/<name>.cfg, one "key=value" line each. */
public class Configs{
    /** Reads the values the file holds, then writes the file back with every entry, new ones at their defaults. */
    public static void loadConfig(String folder, String name, List<ConfigEntry<?>> entries){
        File file = new File(folder, name+".cfg");
        Properties values = new Properties();
        try{
            if(file.exists()){
                try(Reader r = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)){
                    values.load(r);
                }
            }
            for(ConfigEntry<?> e : entries){
                if(values.containsKey(e.key)) e.load(values.getProperty(e.key));
                values.setProperty(e.key, String.valueOf(e.get()));
            }
            file.getParentFile().mkdirs();
            try(Writer w = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)){
                values.store(w, name);
            }
        }catch(IOException e){
            throw new UncheckedIOException(e);
        }
    }
}
