/*
 * An empty public class with no members, state or behavior.
 */
package com.didi.map.sdk.assistant.business;

public class AssistantBase {}
