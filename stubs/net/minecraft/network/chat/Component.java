// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public record Component(String key) {
    public static Component m_237115_(String key) { return new Component(key); }

    public static class Serializer {
        public static String m_130703_(Component component) {
            JsonObject json = new JsonObject();
            json.addProperty("translate", component.key());
            return json.toString();
        }

        /**
         * Reads only a translate key; the game also parses plain text.
         */
        public static Component m_130701_(String json) {
            return new Component(JsonParser.parseString(json).getAsJsonObject().get("translate").getAsString());
        }
    }
}
