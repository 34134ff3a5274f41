package com.brasatix.cis.core.jakson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.brasatix.cis.core.edxlde.model.content.xml.ContentXML;

import java.io.IOException;

public class XMLContentDeserializer extends JsonDeserializer<ContentXML> {

	@Override
	public ContentXML deserialize(JsonParser jsonParser, DeserializationContext deserializationContext)
			throws IOException {
		
		// reads the body into the JsonNode
		ObjectCodec oc = jsonParser.getCodec();

		// readTree consumes the whole subtree, leaving the parser after the content element. The
		// result is always ContentXML("", "").
		JsonNode node = oc.readTree(jsonParser);
				
		node.get("EmbeddedXMLContent");
				
		// The node content is not mapped; an empty ContentXML is returned
		return new ContentXML("", "");
	}

}
