package com.gallelix.supertao.server;

// Stand-in for the quiz server (part of BackendServer): a minimal RFC 6455 WebSocket server on a
// loopback ServerSocket speaking the {api, data} frames of common.ws.WS, running one quiz round at
// a time from the seed's questions, and scoring the answers posted to ?act=knowledge&op=answer.

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QuizSocket {
    /** Wait before a scheduled round, time to answer a question, time its result stays up; tests may shorten them. */
    public static long startDelayMillis = 60000, answerMillis = 10000, resultMillis = 3000;

    Routes routes;
    private final ServerSocket server;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final Map<Routes.User, Integer> correct = new HashMap<>(), answered = new HashMap<>();
    private final Map<String, Map<Routes.User, Integer>> answers = new HashMap<>();
    private volatile Thread round, timer;
    private volatile int question = -1;
    /** When the next round starts (0: none planned), and the last question frame sent. */
    volatile long nextStart;
    private volatile JsonObject current;
    int themeId = 1;

    QuizSocket() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Conn c = new Conn(server.accept());
                    new Thread(c, "quiz-ws").start();
                } catch (IOException ignored) {
                }
            }
        }, "quiz-ws-accept");
        t.setDaemon(true);
        t.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void close() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        for (Conn c : conns) c.close();
        if (round != null) round.interrupt();
    }

    void broadcast(String api, JsonElement data) {
        for (Conn c : conns) c.send(api, data);
    }

    /** An answer posted over HTTP for the open question; the answer is the option index from 1. */
    synchronized JsonObject answer(Routes.User u, String theme, String index, String answer) {
        if (!String.valueOf(themeId).equals(theme) || !String.valueOf(question + 1).equals(index))
            return Routes.fail(1, "本题已结束");
        Map<Routes.User, Integer> a = answers.get(index);
        if (a.containsKey(u)) return Routes.fail(1, "已经答过本题");
        try {
            a.put(u, Integer.parseInt(answer));
        } catch (NumberFormatException e) {
            return Routes.fail(1, "答案无效");
        }
        return Routes.msg("");
    }

    /** Users signed up for the current theme, with their stake. */
    final Map<Routes.User, Double> signed = new HashMap<>();
    final Map<Routes.User, JsonObject> results = new HashMap<>();

    /** Plans a round startDelayMillis from now, unless one is planned or running. */
    synchronized void schedule() {
        if (round != null || nextStart != 0) return;
        nextStart = System.currentTimeMillis() + startDelayMillis;
        Thread t = timer = new Thread(() -> {
            try {
                Thread.sleep(startDelayMillis);
                startRound();
            } catch (InterruptedException ignored) {
            }
        }, "quiz-schedule");
        t.setDaemon(true);
        t.start();
    }

    /** 1 nothing planned, 2 counting down to nextStart, 3 running. */
    int stage() {
        return round != null ? 3 : nextStart != 0 ? 2 : 1;
    }

    /** Starts the planned round now, as if its start time had come. */
    public static void startNow() {
        BackendServer.sRoutes.quiz.startRound();
    }

    private synchronized void startRound() {
        if (round != null) return;
        nextStart = 0;
        if (timer != null && timer != Thread.currentThread()) timer.interrupt();
        timer = null;
        round = new Thread(this::runRound, "quiz-round");
        round.setDaemon(true);
        round.start();
    }

    private void runRound() {
        JsonArray qs = routes.questions;
        try {
            synchronized (this) {
                correct.clear();
                answered.clear();
                answers.clear();
            }
            for (int i = 0; i < qs.size(); i++) {
                JsonObject q = qs.get(i).getAsJsonObject();
                synchronized (this) {
                    question = i;
                    answers.put(String.valueOf(i + 1), new HashMap<>());
                }
                broadcast("question.onlineNumber", new com.google.gson.JsonPrimitive(conns.size()));
                current = content(q, i, "answer", answerMillis, null);
                broadcast("question.content", current);
                Thread.sleep(answerMillis);
                Map<Routes.User, Integer> a;
                synchronized (this) {
                    question = -1;
                    a = answers.get(String.valueOf(i + 1));
                }
                int right = q.get("result").getAsInt();
                int[] counts = new int[q.getAsJsonArray("options").size()];
                JsonArray barrage = new JsonArray();
                for (Map.Entry<Routes.User, Integer> e : a.entrySet()) {
                    synchronized (this) {
                        answered.merge(e.getKey(), 1, Integer::sum);
                    }
                    if (e.getValue() >= 1 && e.getValue() <= counts.length) counts[e.getValue() - 1]++;
                    if (e.getValue() == right) {
                        synchronized (this) {
                            correct.merge(e.getKey(), 1, Integer::sum);
                        }
                        JsonObject b = new JsonObject();
                        b.addProperty("memberName", e.getKey().nickname);
                        b.addProperty("desc", "答对了第" + (i + 1) + "题");
                        barrage.add(b);
                    }
                }
                current = content(q, i, "result", resultMillis, counts);
                broadcast("question.content", current);
                JsonObject bo = new JsonObject();
                bo.addProperty("currentQuestionState", "result");
                bo.add("barrage", barrage);
                broadcast("question.answerBarrage", bo);
                Thread.sleep(resultMillis);
            }
            finish(qs.size());
        } catch (InterruptedException ignored) {
        } finally {
            current = null;
            round = null;
        }
    }

    /** The pool (all stakes) is shared by those who answered every question right; whoever answered every question
     *  gets the stake back with the share (the result screen's 共获得), the others lose it. */
    private void finish(int total) {
        synchronized (routes) {
            synchronized (this) {
                double pool = 0;
                int winners = 0;
                for (Map.Entry<Routes.User, Double> e : signed.entrySet()) {
                    pool += e.getValue();
                    if (correct.getOrDefault(e.getKey(), 0) == total) winners++;
                }
                double share = winners == 0 ? 0 : Math.floor(pool * 100 / winners) / 100;
                JsonArray barrage = new JsonArray();
                for (Routes.User w : signed.keySet()) {
                    if (correct.getOrDefault(w, 0) != total) continue;
                    JsonObject b = new JsonObject();
                    b.addProperty("memberName", w.nickname);
                    b.addProperty("partitionAmount", share);
                    barrage.add(b);
                }
                for (Map.Entry<Routes.User, Double> e : signed.entrySet()) {
                    int n = correct.getOrDefault(e.getKey(), 0);
                    double award = n == total ? share : 0;
                    int missed = total - answered.getOrDefault(e.getKey(), 0);
                    if (missed == 0) routes.fund(e.getKey(), 3, "知识竞猜退还投入", e.getValue());
                    if (award > 0) routes.fund(e.getKey(), 2, "知识竞猜奖金", award);
                    JsonObject r = routes.seed("knowledge_quiz.result");
                    r.addProperty("trueCount", n);
                    r.addProperty("noAnswer", missed);
                    r.add("barrage", barrage);
                    r.getAsJsonObject("nextData").addProperty("themeId", themeId + 1);
                    r.addProperty("awardAmount", award);
                    r.addProperty("signAmount", e.getValue());
                    r.addProperty("isSign", 1);
                    r.addProperty("resultDesc", award > 0 ? "恭喜你全部答对" : missed > 0 ? "有" + missed + "题未答，投入不退还" : "很遗憾，没有全部答对");
                    r.addProperty("totalPrize", Routes.money(pool));
                    results.put(e.getKey(), r);
                }
                signed.clear();
                themeId++;
                broadcast("question.totalPrize", new com.google.gson.JsonPrimitive(Routes.money(pool)));
            }
        }
        broadcast("question.finished", new com.google.gson.JsonPrimitive(1));
    }

    /** A question frame: questionId is the round (the app posts it back as themeId), oddTime in seconds. */
    private JsonObject content(JsonObject q, int i, String state, long odd, int[] counts) {
        JsonObject o = new JsonObject(), cq = new JsonObject();
        o.addProperty("questionId", themeId);
        o.addProperty("oddTime", odd / 1000);
        o.addProperty("currentQuestionNum", String.valueOf(i + 1));
        o.addProperty("currentQuestionState", state);
        cq.add("title", q.get("title"));
        cq.add("options", q.get("options"));
        JsonArray n = new JsonArray();
        int total = 0;
        if (counts != null) {
            cq.add("result", q.get("result"));
            for (int c : counts) {
                n.add(c);
                total += c;
            }
        }
        cq.add("answerNumber", n);
        cq.addProperty("totalAnswerNumber", total);
        o.add("currentQuestion", cq);
        return o;
    }

    /** One WebSocket connection: handshake, then text frames both ways. */
    final class Conn implements Runnable {
        final Socket socket;
        OutputStream out;
        Routes.User user;

        Conn(Socket socket) {
            this.socket = socket;
        }

        @Override
        public void run() {
            try {
                InputStream in = socket.getInputStream();
                out = socket.getOutputStream();
                String key = null;
                for (String line : readHead(in).split("\r\n")) {
                    if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
                }
                if (key == null) {
                    out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    return;
                }
                String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
                out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                        + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
                conns.add(this);
                JsonObject online = new JsonObject();
                online.addProperty("online", 1);
                send("question.connect", online);
                DataInputStream din = new DataInputStream(in);
                ByteArrayOutputStream message = new ByteArrayOutputStream();
                while (true) {
                    int b0 = din.readUnsignedByte(), b1 = din.readUnsignedByte();
                    int opcode = b0 & 0x0f;
                    long len = b1 & 0x7f;
                    if (len == 126) len = din.readUnsignedShort();
                    else if (len == 127) len = din.readLong();
                    byte[] mask = new byte[4];
                    if ((b1 & 0x80) != 0) din.readFully(mask);
                    byte[] payload = new byte[(int) len];
                    din.readFully(payload);
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                    if (opcode == 8) {
                        frame(8, payload);
                        break;
                    } else if (opcode == 9) {
                        frame(10, payload);
                    } else if (opcode == 0 || opcode == 1) {
                        message.write(payload);
                        if ((b0 & 0x80) != 0) {
                            onText(new String(message.toByteArray(), StandardCharsets.UTF_8));
                            message.reset();
                        }
                    }
                }
            } catch (Exception ignored) {
            } finally {
                close();
            }
        }

        private String readHead(InputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int c;
            while ((c = in.read()) >= 0) {
                head.write(c);
                byte[] h = head.toByteArray();
                int n = h.length;
                if (n >= 4 && h[n - 4] == '\r' && h[n - 3] == '\n' && h[n - 2] == '\r' && h[n - 1] == '\n') break;
            }
            return new String(head.toByteArray(), StandardCharsets.ISO_8859_1);
        }

        void onText(String text) {
            JsonObject m = new JsonParser().parse(text).getAsJsonObject();
            String api = m.has("api") ? m.get("api").getAsString() : "";
            if ("wsbind.index".equals(api)) {
                JsonObject d = m.getAsJsonObject("data");
                String token = d.has("X-TOKEN") ? d.get("X-TOKEN").getAsString() : "";
                user = null;
                int bar = token.indexOf('|');
                if (bar > 0) {
                    try {
                        Routes.User u = routes.users.get(Integer.parseInt(token.substring(0, bar)));
                        if (u != null && u.hashes.contains(token.substring(bar + 1))) user = u;
                    } catch (NumberFormatException ignored) {
                    }
                }
                send("wsbind.index", new com.google.gson.JsonPrimitive(user != null ? 1 : 0));
                broadcast("question.onlineNumber", new com.google.gson.JsonPrimitive(conns.size()));
            } else if ("wsdati.question".equals(api)) {
                send("wsdati.question", new JsonObject());
                JsonObject q = current;
                if (q != null) send("question.content", q);
                else startRound();
            }
        }

        synchronized void send(String api, JsonElement data) {
            JsonObject m = new JsonObject();
            m.addProperty("api", api);
            m.add("data", data);
            try {
                frame(1, m.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                close();
            }
        }

        synchronized void frame(int opcode, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | opcode);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length & 0xff);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write(i >= 4 ? 0 : (payload.length >> (8 * i)) & 0xff);
            }
            f.write(payload);
            out.write(f.toByteArray());
            out.flush();
        }

        void close() {
            conns.remove(this);
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
