// Stand-in for TTMP Core (the maker's library), written from Hunger Keeper's calls.
package com.belvador.ttmpcore.network;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

public class ConfigMessage{
    /** Length-prefixed UTF-8. */
    public static void writeString(ByteBuf buf, String s){
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length).writeBytes(bytes);
    }

    public static String readString(ByteBuf buf){
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
