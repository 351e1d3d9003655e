package com.zendelia.funlife.constant;

/**
 * EventBus 消息：mCode 为 Constants 中的消息码，mData、extraData 为附带数据
 */
public class MessageEvent {
    public int mCode;
    public Object mData;
    public Object extraData;

    /**
     * 每次返回新的消息（消息会被粘性发送，不能复用同一个对象）
     */
    public static MessageEvent getInstance() {
        return new MessageEvent();
    }
}
