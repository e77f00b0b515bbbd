package com.gallelix.supertao.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.R;
import com.gallelix.supertao.Route;
import com.gallelix.supertao.common.api.API;
import com.gallelix.supertao.common.ws.ToClientMessage;
import com.gallelix.supertao.common.ws.WS;
import com.gallelix.supertao.common.ws.WSEvents;
import com.gallelix.supertao.retrofit.zsjc.ZsjcQuestion;
import com.gallelix.supertao.retrofit.zsjc.ZsjcServer;
import com.gallelix.supertao.server.QuizSocket;
import com.gallelix.supertao.ui.zsjc.ZsjcAnswerActivity;
import com.gallelix.supertao.ui.zsjc.ZsjcResultActivity;
import com.gallelix.supertao.util.RxBus;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The live quiz from its route against the server stand-in. */
public class QuizJobsTest extends GamesJobTest {

    /** Question and finished frames as the app's socket receives them. */
    private final BlockingQueue<Object> frames = new LinkedBlockingQueue<>();

    /** A new account with 2.00 of balance stakes 1 on the quiz home; returns the home. */
    private Activity stake() {
        signUp();
        earn(2);
        Activity home = open("zsjd/index");
        click(home, R.id.tv_sign_grade1); // 1
        click(home, R.id.tv_sign);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ll_sign)); // m.zsjcSign
        return home;
    }

    /** Stakes on the home, then the server's round starts; returns the answer screen its first question opens. */
    private Activity startRound() throws InterruptedException {
        return startRound(API.main().zsjcServer().toBlocking().first().data);
    }

    private Activity startRound(ZsjcServer server) throws InterruptedException {
        Global.session().setServerInfo(server); // as the main screen does at start
        QuizSocket.answerMillis = 4000;
        QuizSocket.resultMillis = 500;
        RxBus.ofType(WSEvents.QuestionContentEvent.class).subscribe(e -> frames.add(e.question));
        RxBus.ofType(WSEvents.QuestionFinishedEvent.class).subscribe(frames::add);
        stake();
        QuizSocket.startNow();
        question("answer");
        return next();
    }

    /** Waits (20 s at most) for the next frame, then lets the screens take it. */
    private Object frame() throws InterruptedException {
        Object f = frames.poll(20, TimeUnit.SECONDS);
        assertNotNull("no frame from the quiz socket", f);
        settle(300);
        return f;
    }

    private void question(String state) throws InterruptedException {
        assertEquals(state, ((ZsjcQuestion) frame()).questionState);
    }

    /** The option row from 1. */
    private static View row(Activity answer, int option) {
        return ((ViewGroup) answer.findViewById(R.id.ll_answer)).getChildAt(option - 1);
    }

    @Test
    public void signingUpForTheQuizStakesTheChosenAmount() {
        stake();
        assertEquals(1, API.main().zsjcIndex().toBlocking().first().data.nextData.isSign);
        assertEquals(1.0, balance(), 0.001);
        Activity home = open("zsjd/index");
        click(home, R.id.tv_sign_grade1);
        click(home, R.id.tv_sign); // the quiz balance holds the stake while the round is to come
        assertTrue(shows(ShadowDialog.getLatestDialog().findViewById(R.id.tv_freeze), "¥1.00"));
    }

    @Test
    public void theLiveQuizMarksEachPostedAnswerAsTheServerCountedIt() throws Exception {
        Activity answer = startRound();
        assertTrue(shows(answer, "一年有几个季度？"));
        click(row(answer, 3)); // right: C:4
        question("result");
        assertTrue(shows(row(answer, 3), "1人"));
        assertEquals(View.VISIBLE, row(answer, 3).findViewById(R.id.ll_correct).getVisibility());
        question("answer");
        assertTrue(Integer.parseInt(((TextView) answer.findViewById(R.id.tv_people_num)).getText().toString()) >= 1);
        click(row(answer, 2)); // wrong: A:H2O is right
        question("result");
        assertEquals(View.VISIBLE, row(answer, 2).findViewById(R.id.ll_wrong).getVisibility());
        assertTrue(shows(row(answer, 2), "1人"));
        question("answer");
        question("result");
        assertTrue(frame() instanceof WSEvents.QuestionFinishedEvent);
        assertEquals(ZsjcResultActivity.class, next().getClass());
    }

    @Test
    public void allAnsweredRightShowsTheShareTheServerPaid() throws Exception {
        Activity answer = startRound();
        double before = balance();
        int[] right = {3, 1, 3};
        for (int i = 0; i < right.length; i++) {
            if (i > 0) question("answer");
            click(row(answer, right[i]));
            question("result");
        }
        assertTrue(frame() instanceof WSEvents.QuestionFinishedEvent);
        Activity result = next();
        double won = balance() - before; // the stake back and the share
        assertTrue(won > 1);
        assertTrue(shows(result, "答对 3 题"));
        assertTrue(shows(result.findViewById(R.id.tv_result_output), new DecimalFormat("0.00").format(won))); // 共获得
        String next = ((TextView) result.findViewById(R.id.tv_next_time)).getText().toString().replace("下期开始时间", "").trim();
        assertTrue(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(next).getTime() > System.currentTimeMillis());
        click(result, R.id.tv_sign_grade1);
        click(result, R.id.tv_sign); // the quiz balance: all of it available, nothing held
        Dialog sign = ShadowDialog.getLatestDialog();
        assertTrue(shows(sign.findViewById(R.id.tv_available), "¥" + new DecimalFormat("0.00").format(balance())));
        assertEquals(View.GONE, sign.findViewById(R.id.ll_freeze).getVisibility());
    }

    /** With no answer host configured, the answer goes to the built-in one inside TLS, as a network on the way sees it. */
    @Test
    public void anAnswerWithNoAnswerHostIsNotSentInTheClear() throws Exception {
        ZsjcServer server = API.main().zsjcServer().toBlocking().first().data;
        server.answer_host = server.answer_query = "";
        Activity answer = startRound(server);
        ProxySelector system = ProxySelector.getDefault();
        try (ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            proxy.setSoTimeout(10000);
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return uri.getHost().startsWith("answer1.") ? Collections.singletonList(new Proxy(Proxy.Type.HTTP, proxy.getLocalSocketAddress())) : system.select(uri);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
            click(row(answer, 3));
            try (Socket seen = proxy.accept()) {
                String request = new BufferedReader(new InputStreamReader(seen.getInputStream(), "UTF-8")).readLine();
                assertTrue(request, request.startsWith("CONNECT answer1.quiz.example:443 "));
            }
        } finally {
            ProxySelector.setDefault(system);
        }
        while (!(frame() instanceof WSEvents.QuestionFinishedEvent)) { } // the round ends before the next test stakes
    }

    /** Opened by its link before the round sent a question, the answer screen can be left. */
    @Test
    public void theAnswerScreenOpenedByItsLinkBeforeAnyQuestionCanBeLeft() {
        signUp();
        Route.go(app, "zsjc/answer");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(ZsjcAnswerActivity.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildActivity(ZsjcAnswerActivity.class, intent).setup().pause().stop().destroy();
    }

    @Test
    public void socketFramesParseByTheirApiAndOneNotOfItsTypeIsDropped() {
        ToClientMessage<?> m = WS.from("{\"api\":\"question.content\",\"data\":{\"questionId\":7,\"oddTime\":10,"
                + "\"currentQuestionNum\":\"2\",\"currentQuestionState\":\"answer\",\"currentQuestion\":{\"title\":\"t\",\"options\":[\"A:1\"]}}}", ToClientMessage.class);
        ZsjcQuestion q = (ZsjcQuestion) m.data;
        assertEquals("2", q.questionNum);
        assertEquals("answer", q.questionState);
        assertEquals("t", q.question.title);
        assertNull(WS.from("{\"api\":\"question.onlineNumber\",\"data\":{\"online\":1}}", ToClientMessage.class));
    }
}
