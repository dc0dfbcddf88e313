package com.didi.map.sdk.assistant.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonSyntaxException;

import org.junit.Test;

public class JsonParserTest {

    static class Action {
        String name;
        int code;
    }

    @Test
    public void parsesJsonIntoTheClass() {
        Action action = JsonParser.fromJson2("{\"name\":\"navi\",\"code\":3}", Action.class);
        assertEquals("navi", action.name);
        assertEquals(3, action.code);
        assertNull(JsonParser.fromJson2(null, Action.class));
        assertNull(JsonParser.fromJson2("", Action.class));
    }

    @Test(expected = JsonSyntaxException.class)
    public void malformedJsonThrows() {
        JsonParser.fromJson2("{\"code\":", Action.class);
    }
}
