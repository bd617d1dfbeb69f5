/*
 * Builds one channel with w.r_2.g, passing Integer.MAX_VALUE, and keeps it beside a flow that
 * w.r_2.m4 makes from that same channel.
 */
package app.startup2;

public final class EventChannelHolder implements MessageInterface {
    public final kotlinx.coroutines.channels.Channel channel;
    public final kotlinx.coroutines.flow.Flow flow;

    public EventChannelHolder() {
        kotlinx.coroutines.channels.Channel newChannel = w.r_2.g(Integer.MAX_VALUE, null, 6);
        this.channel = newChannel;
        this.flow = w.r_2.m4(newChannel);
    }
}
