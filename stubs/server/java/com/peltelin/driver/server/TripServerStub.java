/*
 * Runs a loopback HTTP server on a free port, with three form-posted JSON endpoints and an icon
 * route, over orders read once from orders.json. The detail endpoint returns a deep copy of an
 * order. The question and evaluate endpoints mark the chosen item in place, so a later detail
 * shows it and a repeat submit gets errno 102. Handlers run under the orders lock, and every
 * "{server}" in a reply becomes the base URL.
 */
package com.peltelin.driver.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's server, which is not here: an HTTP server on this machine's loopback that keeps
 * the orders' trip details, seeded from stubs/data/orders.json, and applies submitted questionnaire
 * answers and evaluations to them, so that the next detail reflects them. It serves the icons in
 * stubs/data/icons under /icon/. Every error is answered as the app's API does: errno other than 0.
 */
public final class TripServerStub {

    private final File dataDir;
    private final JsonObject orders;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public TripServerStub(File dataDir) throws IOException {
        this.dataDir = dataDir;
        String json = new String(Files.readAllBytes(new File(dataDir, "orders.json").toPath()), StandardCharsets.UTF_8);
        orders = JsonParser.parseString(json).getAsJsonObject();
    }

    /**
     * Starts on a free loopback port and returns the base URL, ending in "/".
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/trip/detail", exchange -> answer(exchange, this::detail));
        server.createContext("/trip/evaluate/question", exchange -> answer(exchange, this::question));
        server.createContext("/trip/evaluate/submit", exchange -> answer(exchange, this::evaluate));
        server.createContext("/icon/", this::icon);
        server.start();
        return baseUrl();
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The paths of the API requests received so far.
     */
    public List<String> requests() {
        return new ArrayList<>(requests);
    }

    private interface Api {
        JsonObject handle(Map<String, String> params);
    }

    private void answer(HttpExchange exchange, Api api) throws IOException {
        requests.add(exchange.getRequestURI().getPath());
        Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject result;
        synchronized (orders) {
            result = api.handle(params);
        }
        String body = result.toString().replace("{server}", baseUrl());
        send(exchange, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject detail(Map<String, String> params) {
        JsonObject order = order(params.get("oid"));
        if (order == null) {
            return error(101, "订单不存在");
        }
        JsonObject data = order.deepCopy();
        if ("0".equals(params.get("need_evaluate"))) {
            data.remove("evaluate_info");
        }
        JsonObject ok = error(0, "ok");
        ok.add("data", data);
        return ok;
    }

    private JsonObject question(Map<String, String> params) {
        JsonObject order = order(params.get("oid"));
        JsonElement list = order == null ? null : order.getAsJsonObject("evaluate_info").get("feedback_questionnaire_list");
        if (list == null) {
            return error(101, "订单没有问卷");
        }
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject question = element.getAsJsonObject();
            if (!question.get("question_id").getAsString().equals(params.get("question_id"))) {
                continue;
            }
            if (question.get("question_answer_status").getAsInt() == 1) {
                return error(102, "该问题已回答");
            }
            JsonObject answer = withState(question.getAsJsonArray("answer_list"), "answer_state", params.get("answer_state"));
            if (answer == null) {
                return error(103, "答案不存在");
            }
            answer.addProperty("answer_is_chosen", 1);
            question.addProperty("question_answer_status", 1);
            return error(0, "ok");
        }
        return error(103, "问题不存在");
    }

    private JsonObject evaluate(Map<String, String> params) {
        JsonObject order = order(params.get("oid"));
        JsonObject satisfaction = order == null ? null
                : order.getAsJsonObject("evaluate_info").getAsJsonObject("feedback_satisfaction");
        if (satisfaction == null) {
            return error(101, "订单没有评价");
        }
        if (satisfaction.get("is_replied").getAsInt() == 1) {
            return error(102, "订单已评价");
        }
        JsonObject content = withState(satisfaction.getAsJsonArray("content_evaluate_collection"), "state_evaluate",
                params.get("state_evaluate"));
        if (content == null) {
            return error(103, "评价不存在");
        }
        content.addProperty("is_chosen", 1);
        satisfaction.addProperty("is_replied", 1);
        return error(0, "ok");
    }

    private void icon(HttpExchange exchange) throws IOException {
        String name = new File(exchange.getRequestURI().getPath()).getName();
        File file = new File(new File(dataDir, "icons"), name);
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "image/png", Files.readAllBytes(file.toPath()));
    }

    private JsonObject order(String oid) {
        return oid != null && orders.has(oid) ? orders.getAsJsonObject(oid) : null;
    }

    private static JsonObject withState(JsonArray items, String key, String state) {
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(key).getAsString().equals(state)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject error(int errno, String errmsg) {
        JsonObject result = new JsonObject();
        result.addProperty("errno", errno);
        result.addProperty("errmsg", errmsg);
        return result;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
