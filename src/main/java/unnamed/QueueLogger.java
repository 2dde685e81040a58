package unnamed;

import java.util.Queue;

/**
 * Logger that stores each event in a queue.
 */
public class QueueLogger implements AppLogger {

    /**
     * Always true, so every enabled check returns true and no level or marker is filtered out.
     */
    public static final boolean ENABLED = true;
    public String name;
    public NamedLogger source;
    public Queue<LoggingEvent> eventQueue;

    /**
     * The name is read once here, so source must be non-null, and later changes to its name are
     * not seen.
     */
    public QueueLogger (NamedLogger source, Queue<LoggingEvent> eventQueue) {
        this.source = source;
        this.name = source.getName();
        this.eventQueue = eventQueue;
    }

    /**
     * Each override only fixes a level and a marker and forwards to one of the four helpers. The
     * marker is null in the overloads that take none.
     */
    @Override
    public void v(String msg, Object... args){
        logArray(LogLevel.DEBUG, null, msg, args);
    }

    @Override
    public void m(String msg, Object arg1, Object arg2){
        logPair(LogLevel.TRACE, null, msg, arg1, arg2);
    }

    @Override
    public void C(String msg, Object... args){
        logArray(LogLevel.TRACE, null, msg, args);
    }

    @Override
    public void l(Marker2 marker, String msg, Object... args){
        logArray(LogLevel.DEBUG, marker, msg, args);
    }

    @Override
    public void r(Marker2 marker, String msg, Object... args){
        logArray(LogLevel.INFO, marker, msg, args);
    }

    @Override
    public void F(Marker2 marker, String msg, Object... args){
        logArray(LogLevel.ERROR, marker, msg, args);
    }

    @Override
    public void k0(Marker2 marker, String msg, Object... args){
        logArray(LogLevel.WARN, marker, msg, args);
    }

    @Override
    public void s(String msg, Object... args){
        logArray(LogLevel.ERROR, null, msg, args);
    }

    @Override
    public void j(Marker2 marker, String msg, Object... args){
        logArray(LogLevel.TRACE, marker, msg, args);
    }

    @Override
    public void n(String msg, Object... args){
        logArray(LogLevel.WARN, null, msg, args);
    }

    @Override
    public void j0(String msg, Object... args){
        logArray(LogLevel.INFO, null, msg, args);
    }

    @Override
    public void h0(String msg){
        logThrowable(LogLevel.WARN, null, msg, null);
    }

    @Override
    public void A(String msg, Throwable t){
        logThrowable(LogLevel.WARN, null, msg, t);
    }

    @Override
    public void B(String msg, Throwable t){
        logThrowable(LogLevel.TRACE, null, msg, t);
    }

    @Override
    public void f0(String msg){
        logThrowable(LogLevel.INFO, null, msg, null);
    }

    @Override
    public void x(String msg, Throwable t){
        logThrowable(LogLevel.INFO, null, msg, t);
    }

    @Override
    public void i0(String msg) {
        logThrowable(LogLevel.TRACE, null, msg, null);
    }

    @Override
    public void h(String msg) {
        logThrowable(LogLevel.ERROR, null, msg, null);
    }

    @Override
    public void z(Marker2 marker, String msg, Throwable t) {
        logThrowable(LogLevel.ERROR, marker, msg, t);
    }

    @Override
    public void a(String msg, Throwable t) {
        logThrowable(LogLevel.ERROR, null, msg, t);
    }

    @Override
    public void M(String msg, Object arg){
        logSingle(LogLevel.TRACE, null, msg, arg);
    }

    @Override
    public void m0(Marker2 marker, String msg, Throwable t) {
        logThrowable(LogLevel.INFO, marker, msg, t);
    }

    @Override
    public void debug(String msg){
        logThrowable(LogLevel.DEBUG, null, msg, null);
    }

    @Override
    public void b(String msg, Throwable t){
        logThrowable(LogLevel.DEBUG, null, msg, t);
    }

    @Override
    public void I(String msg, Object arg){
        logSingle(LogLevel.WARN, null, msg, arg);
    }

    @Override
    public void R(Marker2 marker, String msg) {
        logThrowable(LogLevel.WARN, marker, msg, null);
    }

    @Override
    public void Z(Marker2 marker, String msg, Throwable t) {
        logThrowable(LogLevel.WARN, marker, msg, t);
    }

    @Override
    public void H(String msg, Object arg){
        logSingle(LogLevel.INFO, null, msg, arg);
    }

    @Override
    public boolean o(){
        return ENABLED;
    }

    @Override
    public boolean q(){
        return ENABLED;
    }

    @Override
    public void o0(Marker2 marker, String msg, Object arg1, Object arg2){
        logPair(LogLevel.DEBUG, marker, msg, arg1, arg2);
    }

    @Override
    public void p(String msg, Object arg1, Object arg2){
        logPair(LogLevel.WARN, null, msg, arg1, arg2);
    }

    @Override
    public void u(Marker2 marker, String msg, Object arg1, Object arg2){
        logPair(LogLevel.ERROR, marker, msg, arg1, arg2);
    }

    @Override
    public void c0(Marker2 marker, String msg, Object arg1, Object arg2) {
        logPair(LogLevel.WARN, marker, msg, arg1, arg2);
    }

    @Override
    public boolean p0(Marker2 marker) {
        return ENABLED;
    }

    @Override
    public void y(Marker2 marker, String msg, Object arg1, Object arg2){
        logPair(LogLevel.INFO, marker, msg, arg1, arg2);
    }

    @Override
    public boolean P() {
        return ENABLED;
    }

    @Override
    public void f(String msg, Object arg1, Object arg2){
        logPair(LogLevel.DEBUG, null, msg, arg1, arg2);
    }

    @Override
    public boolean E(Marker2 marker) {
        return ENABLED;
    }

    @Override
    public void T(Marker2 marker, String msg, Object arg1, Object arg2){
        logPair(LogLevel.TRACE, marker, msg, arg1, arg2);
    }

    @Override
    public boolean V(Marker2 marker) {
        return ENABLED;
    }

    @Override
    public boolean g() {
        return ENABLED;
    }

    @Override
    public boolean d() {
        return ENABLED;
    }

    @Override
    public boolean k(Marker2 marker) {
        return ENABLED;
    }

    @Override
    public void O(Marker2 marker, String msg){
        logThrowable(LogLevel.INFO, marker, msg, null);
    }

    @Override
    public boolean n0(Marker2 marker) {
        return ENABLED;
    }

    @Override
    public void a0(Marker2 marker, String msg, Object arg){
        logSingle(LogLevel.INFO, marker, msg, arg);
    }

    @Override
    public void b0(String msg, Object arg){
        logSingle(LogLevel.ERROR, null, msg, arg);
    }

    @Override
    public void g0(Marker2 marker, String msg) {
        logThrowable(LogLevel.ERROR, marker, msg, null);
    }

    @Override
    public void c(Marker2 marker, String msg, Object arg){
        logSingle(LogLevel.ERROR, marker, msg, arg);
    }

    @Override
    public void W(String msg, Object arg){
        logSingle(LogLevel.DEBUG, null, msg, arg);
    }

    @Override
    public void J(Marker2 marker, String msg){
        logThrowable(LogLevel.DEBUG, marker, msg, null);
    }

    @Override
    public void K(Marker2 marker, String msg){
        logThrowable(LogLevel.TRACE, marker, msg, null);
    }

    @Override
    public void Q(Marker2 marker, String msg, Object arg) {
        logSingle(LogLevel.DEBUG, marker, msg, arg);
    }

    @Override
    public void U(String msg, Object arg1, Object arg2){
        logPair(LogLevel.ERROR, null, msg, arg1, arg2);
    }

    @Override
    public void e0(Marker2 marker, String msg, Object arg) {
        logSingle(LogLevel.TRACE, marker, msg, arg);
    }

    @Override
    public void d0(Marker2 marker, String msg, Object arg){
        logSingle(LogLevel.WARN, marker, msg, arg);
    }

    @Override
    public void L(Marker2 marker, String msg, Throwable t) {
        logThrowable(LogLevel.DEBUG, marker, msg, t);
    }

    @Override
    public void X(Marker2 marker, String msg, Throwable t){
        logThrowable(LogLevel.TRACE, marker, msg, t);
    }

    @Override
    public void D(String msg, Object arg1, Object arg2){
        logPair(LogLevel.INFO, null, msg, arg1, arg2);
    }

    @Override
    public String getName(){
        return name;
    }

    /**
     * Every overload ends here. Time and thread name are taken on the calling thread, so they
     * describe the call, not when the queue is drained. Queue.add throws IllegalStateException
     * when a bounded queue is full. Concurrent callers rely on the queue passed in.
     */
    public final void enqueue(LogLevel level, Marker2 marker, String msg, Object[] args, Throwable t){
        LoggingEvent event = new LoggingEvent();
        event.q(System.currentTimeMillis());
        event.j(level);
        event.k(source);
        event.l(name);
        event.m(marker);
        event.n(msg);
        event.o(Thread.currentThread().getName());
        event.i(args);
        event.p(t);
        eventQueue.add(event);
    }

    /**
     * A single argument is always wrapped as an arg, even when it is a Throwable. Only logPair and
     * logArray split one out.
     */
    public final void logSingle(LogLevel level, Marker2 marker, String msg, Object param){
        enqueue(level, marker, msg, new Object[]{param}, null);
    }

    public final void logPair(LogLevel level, Marker2 marker, String msg, Object param1, Object param2){
        // A trailing Throwable is split off as the event's throwable. For example, ("x {}", 5, ex)
        // gives args [5] and throwable ex. Otherwise both values are kept as args.
        if(param2 instanceof Throwable){
            enqueue(level, marker, msg, new Object[]{param1}, (Throwable) param2);
        } else {
            enqueue(level, marker, msg, new Object[]{param1, param2}, null);
        }
    }

    public final void logArray(LogLevel level, Marker2 marker, String msg, Object[] params){
        // When a throwable is returned for params, the event carries it together with the args
        // from MessageFormatter.s instead of params.
        Throwable t = MessageFormatter.k(params);
        if(t != null){
            Object[] relevantArgs = MessageFormatter.s(params);
            enqueue(level, marker, msg, relevantArgs, t);
        } else {
            enqueue(level, marker, msg, params, null);
        }
    }

    /**
     * Args are null here rather than an empty array. t is null for plain messages.
     */
    public final void logThrowable(LogLevel level, Marker2 marker, String msg, Throwable t){
        enqueue(level, marker, msg, null, t);
    }

}
