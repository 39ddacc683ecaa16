package valneza.shadowlands.util;

import com.google.gson.JsonObject;

/**
 * T is the type produced. Each deserialize call builds one T from one JsonObject.
 */
public interface IRecipeDeserializer <T>
{
    /**
     * Load a recipe from a JSON-Object json
     * @param json
     * @return the deserialized T-instance
     */
    T deserialize(JsonObject json);
    
    /**
     * Get the base path of the object. format domain:path
     * @return the base path
     */
    String getBasePath();
}
