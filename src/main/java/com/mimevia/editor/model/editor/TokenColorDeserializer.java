/*
 * Gson deserializer that turns one JSON object into a TokenColor by reading three optional keys.
 * "name" is copied as a string, "settings" is handed back to the Gson context to be mapped onto
 * TokenColorSettings, and "scope" goes through deserializeAsList. A key that is absent leaves its
 * setter uncalled, so that field keeps TokenColor's default.
 */
package com.mimevia.editor.model.editor;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TokenColorDeserializer implements JsonDeserializer<TokenColor> {

	@Override
	public TokenColor deserialize(
			JsonElement jsonElement,
			Type type,
			JsonDeserializationContext jsonDeserializationContext
		) throws JsonParseException {
		// getAsJsonObject throws IllegalStateException when the element is not a JSON object, for
		// example a bare array or string.
		JsonObject jsonObject = jsonElement.getAsJsonObject();
		TokenColor colors = new TokenColor();

		if(jsonObject.has("name")){
			colors.setName(jsonObject.get("name").getAsString());
		}

		if(jsonObject.has("settings")){
			colors.setSettings(
				(TokenColorSettings) jsonDeserializationContext.deserialize(
					jsonObject.get("settings"),
					TokenColorSettings.class
				)
			);
		}

		if(jsonObject.has("scope")){
			colors.setScope(
				deserializeAsList(jsonObject, "scope")
			);
		}

		return colors;
	}

	/**
	 * Accepts "scope" as a single string or as an array: "a.b" gives a one-element list, and
	 * ["a.b","c"] gives a two-element ArrayList.
	 */
	private List<String> deserializeAsList(JsonObject jsonObject, String key){
		JsonElement element = jsonObject.get(key);
		if(element.isJsonArray()){
			ArrayList<String> result = new ArrayList<>();
			for(JsonElement e : element.getAsJsonArray()){
				// Each array entry must be a primitive, because getAsString throws on a nested
				// object or array.
				result.add(e.getAsString());
			}
			return result;
		}

		// The single-string case returns Collections.singletonList, which cannot be modified,
		// unlike the ArrayList from the array case.
		return Collections.singletonList(element.getAsString());
	}

}
