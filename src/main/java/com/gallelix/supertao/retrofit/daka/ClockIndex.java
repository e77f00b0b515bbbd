package com.gallelix.supertao.retrofit.daka;

import java.util.List;

public class ClockIndex {
    public Sign sign;
    public Score score;
    public int state;
    public String amount;
    public int countdown;
    public int period;
    public int num;
    public String timestamp;
    public List<String> prompt;

    /**
     * The "- -" defaults are what shows before data arrives or when the server omits a field.
     */
    public static class Items {
        public String avatar;
        public String name = "- -";
        public String value = "- -";
        public String desc = "- -";
    }

    public static class Sign {
        /**
         * Refresh interval in seconds. It only takes effect when greater than 0.
         */
        public int crond;
        public List<String> avatarList;
        public String memberCount = "- -";
        public boolean isToday;
        public String amount = "- -";
        /**
         * Per the notes, 1 means the timer is still running and 0 means it has finished.
         */
        public int period;
    }

    public static class Score {
        public boolean isToday;
        public String memberSuccessCount = "- -";
        public String memberFailureCount = "- -";
        public List<Items> items;
    }
}
/*"sign": {      //有效记录的状态
        "crond": 0,//定时任务实时，刷新间隔(秒),大于0，有效
        "avatarList": [ "192.168.25.131:8011/2016/10/1/d1","192.168.25.131:8011/2016/10/1/d1","192.168.25.131:8011/2016/10/1/d1",],
        "memberCount": "99",
        "isToday": false,
        "amount": "-- -",
        "period": 1                   //1定时器跑,没跑完报状态是0
        "timestamp": 1
        },
        "score": {
        "isToday": false,
        "memberSuccessCount": "15",
        "memberFailureCount": "500",
        "items": [
        {
        "avatar": "192.168.25.131:8011/2016/10/1/d2",
        "name": "华为",
        "value": "100",
        "desc": "部门"
        },
        {
        "avatar": "192.168.25.131:8011/2016/10/1/d2",
        "name": "华为",
        "value": "100",
        "desc": "部门"
        },
        {
        "avatar": "192.168.25.131:8011/2016/10/1/d2",
        "name": "华为",
        "value": "100",
        "desc": "部门"
        },
        {
        "avatar": "192.168.25.131:8011/2016/10/1/d2",
        "name": "华为",
        "value": "100",
        "desc": "部门"
        },
        {
        "avatar": "192.168.25.131:8011/2016/10/1/d2",
        "name": "华为",
        "value": "100",
        "desc": "部门"
        }
        ]
        },
        "state": 0,
        "amount": "- -",//有金额时，现存递延基金，待做任务时，锁住需承认的基金
        "countdown": 0,//定时任务实时，刷新间隔(秒),大于0，有效
        "period": 1,
        "num": 99,
        "timestamp": "/Date(1489079767683)/",
        "prompt": [
        "阿萨德",
        "法师打发斯蒂芬",
        "恢复精灵复苏"
        ]
        }*/
