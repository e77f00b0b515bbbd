/*
 * Holds the handlers that WS invokes by reflection for incoming api names, each taking the
 * deserialized data as its single parameter. Most handlers republish the data on RxBus as one of
 * the nested event classes, while question.connect responds by sending the account binding
 * message. The nested event types are plain holders for those posts.
 */
package com.gallelix.supertao.common.ws;

import com.gallelix.supertao.Global;
import com.gallelix.supertao.retrofit.cker.TaomiIndexes;
import com.gallelix.supertao.retrofit.zsjc.ZsjcAnswerBarrage;
import com.gallelix.supertao.retrofit.zsjc.ZsjcQuestion;
import com.gallelix.supertao.util.RxBus;

import ezy.lite.util.LogUtil;

import java.net.URLEncoder;

/**
 * WebSocket事件在这里
 * 1、该方法为单参数函数
 * 2、WSAPI注解用于注明该方法可接收的API，可供查阅
 */
public class WSEvents {
    /**
     * 收到该消息后，应立即用token发送绑定消息
     */
    @WSAPI("question.connect")
    public void questionConnect(WsConnect data) {
        // Binding only happens when the server reports online as 1 and the session is logged in;
        // the account id is URL-encoded as UTF-8 before sending.
        if (data.online == 1) {
            LogUtil.e("===============WS链接已建立");
            try {
                if (Global.session().isLoggedIn()) {
                    // 链接建立之后，进行绑定
                    WS.sendBindIndex(Global.session().getToken(), URLEncoder.encode(Global.session().getAccountId(), "UTF-8"));
                }
            } catch (Exception e) {
                // URLEncoder declares a checked encoding exception; this and any other failure is
                // only printed.
                e.printStackTrace();
            }
        }
    }

    /**
     * 链接绑定用户的反馈，目前客户端不需要分析status
     */
    @WSAPI("wsbind.index")
    public void bindIndex(Integer data) {
    }

    @WSAPI("question.onlineNumber")
    public void onlineNumber(Integer data) {
        // Unboxing the Integer into OnlineNumberEvent's int throws if data is null.
        RxBus.post(new OnlineNumberEvent(data));
    }

    @WSAPI("question.content")
    public void questionContent(ZsjcQuestion question) {
        RxBus.post(new QuestionContentEvent(question));
    }

    @WSAPI("question.totalPrize")
    public void questionTotalPrize(String data) {
        RxBus.post(new TotalPrizeEvent(data));
    }

    @WSAPI("question.finished")
    public void questionFinished(Integer data) {
        RxBus.post(new QuestionFinishedEvent());
    }

    /**
     * The questionFinished overloads are separate handlers, because WS selects the method by api
     * name rather than by Java overload resolution.
     */
    @WSAPI("question.answerBarrage")
    public void questionFinished(ZsjcAnswerBarrage data) {
        RxBus.post(new QuestionAnswerBarrageEvent(data));
    }

    @WSAPI("wsdati.question")
    public void questionFinished(Object data) {
        RxBus.post(new QuestionEvent());
    }



    public static class QuestionEvent {

    }

    public static class QuestionAnswerBarrageEvent {
        public ZsjcAnswerBarrage data;
        public QuestionAnswerBarrageEvent(ZsjcAnswerBarrage data){
            this.data = data;
        }
    }

    public static class QuestionFinishedEvent {

    }

    public static class TotalPrizeEvent {
        public String totalPrize;
        public TotalPrizeEvent(String totalPrize){
            this.totalPrize = totalPrize;
        };
    }

    public static class QuestionContentEvent {
        public ZsjcQuestion question;
        public QuestionContentEvent(ZsjcQuestion data) {question = data;}
    }

    public static class OnlineNumberEvent {
        public int number;
        public OnlineNumberEvent(int number) {
            this.number = number;
        }
    }

    public static class WsConnect {
        public int online;
    }

    /** A new taomi index pushed over the socket. */
    public static class TaomiIndexesEvent {
        public TaomiIndexes indexes;
        public TaomiIndexesEvent(TaomiIndexes indexes) {
            this.indexes = indexes;
        }
    }
}
