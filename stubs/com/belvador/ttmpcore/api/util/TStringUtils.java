// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.api.util;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class TStringUtils{
    /** The same name always gives the same UUID. */
    public static String toUuidString(String name){
        return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
