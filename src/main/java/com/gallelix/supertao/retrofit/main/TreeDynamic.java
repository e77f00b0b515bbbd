package com.gallelix.supertao.retrofit.main;

import com.gallelix.supertao.util.DateTimeUtils;

/**
 * Tree feed entry; timestamp is a string of seconds.
 */
public class TreeDynamic {
    // 1=树上红包掉落(占位) 2=树上红包掉落(内容) 3=秀币首次成熟 4=秀币收取 5=树币首次成熟 6=树币收取
    // 7=升级消耗 8=减速消耗 9=收取秀币成熟 10=开启红包 11=体力奖励
    // 12=闯关endless 13=闯关nice 14=闯关shit
    // 15=新好友 16=好友升级动态 17=好友点赞 18=膨胀券兑换
    public int type;
    public String friendName;
    public String bagText;
    public int bagType;
    public String timestamp;

    public String getFormatDetailTime() {
        // Throws if timestamp is null or not numeric.
        return DateTimeUtils.getFormatDetailTime(Long.parseLong(timestamp));
    }

    public String getDate() {
        String dt = DateTimeUtils.getFormatShortDate(Long.parseLong(timestamp));
        // Time in milliseconds divided by 1000 gives seconds to match timestamp.
        String todayTime = DateTimeUtils.getFormatShortDate(System.currentTimeMillis() / 1000L);
        // Today's entries show "今天" and other days show the short date.
        return dt.equals(todayTime) ? "今天" : dt;
    }

}
