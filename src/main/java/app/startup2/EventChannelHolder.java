package app.startup2;

public final class EventChannelHolder implements MessageInterface {
    public final mh.g_2 channel;
    public final nh.b_2 flow;

    public EventChannelHolder() {
        mh.g_2 newChannel = w.r_2.g(Integer.MAX_VALUE, null, 6);
        this.channel = newChannel;
        // The flow is derived from this same channel instance.
        this.flow = w.r_2.m4(newChannel);
    }
}
