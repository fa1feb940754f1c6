// Stand-in for Forge 1.11.2: only what Hunger Keeper uses.
package net.minecraftforge.fml.common.event;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Keeps the messages sent until the mod they are addressed to fetches them. */
public class FMLInterModComms{
    private static final List<IMCMessage> MESSAGES = new ArrayList<>();

    public static boolean sendMessage(String modId, String key, String value){
        MESSAGES.add(new IMCMessage(modId, key, value));
        return true;
    }

    public static List<IMCMessage> fetchRuntimeMessages(String modId){
        List<IMCMessage> mine = MESSAGES.stream().filter(m->m.to.equals(modId)).collect(Collectors.toList());
        MESSAGES.removeAll(mine);
        return mine;
    }

    public static class IMCMessage{
        private final String to, value;
        public final String key;

        IMCMessage(String to, String key, String value){
            this.to = to;
            this.key = key;
            this.value = value;
        }

        public String getStringValue(){ return value; }
    }
}
