/*
 * Implements the SLF4J Logger contract by turning every logging call into a SubstituteLoggingEvent
 * that is appended to a queue supplied by the caller, rather than writing output. Each level and
 * overload forwards to one of four helpers (logSingle, logPair, logArray, logThrowable). They
 * differ only in how they split the arguments from a trailing Throwable, and all of them end in
 * enqueue. enqueue stamps the time, the calling thread's name and the logger's identity, then adds
 * the event to the shared queue. Every isXxxEnabled check reports true, so callers never skip
 * building a message, and whether it is safe to use the queue from several threads depends on the
 * queue passed in.
 */
package unnamed;
import org.slf4j.Logger;
import org.slf4j.Marker;
import org.slf4j.event.Level;
import org.slf4j.event.SubstituteLoggingEvent;
import org.slf4j.helpers.MessageFormatter;
import org.slf4j.helpers.SubstituteLogger;

import java.util.Queue;

/**
 * Logger that stores each event in a queue.
 */
public class QueueLogger implements Logger {

    /**
     * Returned by each isXxxEnabled overload, including the Marker forms. The log methods never
     * read it and enqueue unconditionally, so changing it only changes what callers are told.
     */
    public static final boolean ENABLED = true;
    /**
     * Copied from the source logger once in the constructor and stamped on every event; later
     * changes to the source's name are not seen here.
     */
    public String name;
    /**
     * Set as the logger of every event, so each queued event points back to the SubstituteLogger
     * it was logged through; it must be non-null because the constructor calls getName on it.
     */
    public SubstituteLogger source;
    /**
     * Every event is appended with Queue.add, so a bounded queue that is full makes the logging
     * call throw IllegalStateException instead of dropping the event.
     */
    public Queue<SubstituteLoggingEvent> eventQueue;

    public QueueLogger (SubstituteLogger source, Queue<SubstituteLoggingEvent> eventQueue) {
        this.source = source;
        this.name = source.getName();
        this.eventQueue = eventQueue;
    }

    @Override
    public void debug(String msg, Object... args){
        // Varargs forms go through logArray, which moves a trailing Throwable out of the argument
        // array and onto the event.
        logArray(Level.DEBUG, null, msg, args);
    }

    @Override
    public void trace(String msg, Object arg1, Object arg2){
        // Two-argument forms go through logPair, where a Throwable in the second position becomes
        // the event's throwable rather than a format argument.
        logPair(Level.TRACE, null, msg, arg1, arg2);
    }

    @Override
    public void trace(String msg, Object... args){
        logArray(Level.TRACE, null, msg, args);
    }

    @Override
    public void debug(Marker marker, String msg, Object... args){
        logArray(Level.DEBUG, marker, msg, args);
    }

    @Override
    public void info(Marker marker, String msg, Object... args){
        logArray(Level.INFO, marker, msg, args);
    }

    @Override
    public void error(Marker marker, String msg, Object... args){
        logArray(Level.ERROR, marker, msg, args);
    }

    @Override
    public void warn(Marker marker, String msg, Object... args){
        logArray(Level.WARN, marker, msg, args);
    }

    @Override
    public void error(String msg, Object... args){
        logArray(Level.ERROR, null, msg, args);
    }

    @Override
    public void trace(Marker marker, String msg, Object... args){
        logArray(Level.TRACE, marker, msg, args);
    }

    @Override
    public void warn(String msg, Object... args){
        logArray(Level.WARN, null, msg, args);
    }

    @Override
    public void info(String msg, Object... args){
        logArray(Level.INFO, null, msg, args);
    }

    @Override
    public void warn(String msg){
        // Message-only forms reuse logThrowable with a null throwable, giving an event with no
        // arguments and no exception.
        logThrowable(Level.WARN, null, msg, null);
    }

    @Override
    public void warn(String msg, Throwable t){
        logThrowable(Level.WARN, null, msg, t);
    }

    @Override
    public void trace(String msg, Throwable t){
        logThrowable(Level.TRACE, null, msg, t);
    }

    @Override
    public void info(String msg){
        logThrowable(Level.INFO, null, msg, null);
    }

    @Override
    public void info(String msg, Throwable t){
        logThrowable(Level.INFO, null, msg, t);
    }

    @Override
    public void trace(String msg) {
        logThrowable(Level.TRACE, null, msg, null);
    }

    @Override
    public void error(String msg) {
        logThrowable(Level.ERROR, null, msg, null);
    }

    @Override
    public void error(Marker marker, String msg, Throwable t) {
        logThrowable(Level.ERROR, marker, msg, t);
    }

    @Override
    public void error(String msg, Throwable t) {
        logThrowable(Level.ERROR, null, msg, t);
    }

    @Override
    public void trace(String msg, Object arg){
        // One-argument forms never check for a Throwable, so trace("x {}", ex) keeps ex as a
        // format argument and leaves the event's throwable null.
        logSingle(Level.TRACE, null, msg, arg);
    }

    @Override
    public void info(Marker marker, String msg, Throwable t) {
        logThrowable(Level.INFO, marker, msg, t);
    }

    @Override
    public void debug(String msg){
        logThrowable(Level.DEBUG, null, msg, null);
    }

    @Override
    public void debug(String msg, Throwable t){
        logThrowable(Level.DEBUG, null, msg, t);
    }

    @Override
    public void warn(String msg, Object arg){
        logSingle(Level.WARN, null, msg, arg);
    }

    @Override
    public void warn(Marker marker, String msg) {
        logThrowable(Level.WARN, marker, msg, null);
    }

    @Override
    public void warn(Marker marker, String msg, Throwable t) {
        logThrowable(Level.WARN, marker, msg, t);
    }

    @Override
    public void info(String msg, Object arg){
        logSingle(Level.INFO, null, msg, arg);
    }

    @Override
    public boolean isTraceEnabled(){
        return ENABLED;
    }

    @Override
    public boolean isDebugEnabled(){
        return ENABLED;
    }

    @Override
    public void debug(Marker marker, String msg, Object arg1, Object arg2){
        logPair(Level.DEBUG, marker, msg, arg1, arg2);
    }

    @Override
    public void warn(String msg, Object arg1, Object arg2){
        logPair(Level.WARN, null, msg, arg1, arg2);
    }

    @Override
    public void error(Marker marker, String msg, Object arg1, Object arg2){
        logPair(Level.ERROR, marker, msg, arg1, arg2);
    }

    @Override
    public void warn(Marker marker, String msg, Object arg1, Object arg2) {
        logPair(Level.WARN, marker, msg, arg1, arg2);
    }

    @Override
    public boolean isTraceEnabled(Marker marker) {
        return ENABLED;
    }

    @Override
    public void info(Marker marker, String msg, Object arg1, Object arg2){
        logPair(Level.INFO, marker, msg, arg1, arg2);
    }

    @Override
    public boolean isInfoEnabled() {
        return ENABLED;
    }

    @Override
    public void debug(String msg, Object arg1, Object arg2){
        logPair(Level.DEBUG, null, msg, arg1, arg2);
    }

    @Override
    public boolean isDebugEnabled(Marker marker) {
        return ENABLED;
    }

    @Override
    public void trace(Marker marker, String msg, Object arg1, Object arg2){
        logPair(Level.TRACE, marker, msg, arg1, arg2);
    }

    @Override
    public boolean isInfoEnabled(Marker marker) {
        return ENABLED;
    }

    @Override
    public boolean isWarnEnabled() {
        return ENABLED;
    }

    @Override
    public boolean isErrorEnabled() {
        return ENABLED;
    }

    @Override
    public boolean isWarnEnabled(Marker marker) {
        return ENABLED;
    }

    @Override
    public void info(Marker marker, String msg){
        logThrowable(Level.INFO, marker, msg, null);
    }

    @Override
    public boolean isErrorEnabled(Marker marker) {
        return ENABLED;
    }

    @Override
    public void info(Marker marker, String msg, Object arg){
        logSingle(Level.INFO, marker, msg, arg);
    }

    @Override
    public void error(String msg, Object arg){
        logSingle(Level.ERROR, null, msg, arg);
    }

    @Override
    public void error(Marker marker, String msg) {
        logThrowable(Level.ERROR, marker, msg, null);
    }

    @Override
    public void error(Marker marker, String msg, Object arg){
        logSingle(Level.ERROR, marker, msg, arg);
    }

    @Override
    public void debug(String msg, Object arg){
        logSingle(Level.DEBUG, null, msg, arg);
    }

    @Override
    public void debug(Marker marker, String msg){
        logThrowable(Level.DEBUG, marker, msg, null);
    }

    @Override
    public void trace(Marker marker, String msg){
        logThrowable(Level.TRACE, marker, msg, null);
    }

    @Override
    public void debug(Marker marker, String msg, Object arg) {
        logSingle(Level.DEBUG, marker, msg, arg);
    }

    @Override
    public void error(String msg, Object arg1, Object arg2){
        logPair(Level.ERROR, null, msg, arg1, arg2);
    }

    @Override
    public void trace(Marker marker, String msg, Object arg) {
        logSingle(Level.TRACE, marker, msg, arg);
    }

    @Override
    public void warn(Marker marker, String msg, Object arg){
        logSingle(Level.WARN, marker, msg, arg);
    }

    @Override
    public void debug(Marker marker, String msg, Throwable t) {
        logThrowable(Level.DEBUG, marker, msg, t);
    }

    @Override
    public void trace(Marker marker, String msg, Throwable t){
        logThrowable(Level.TRACE, marker, msg, t);
    }

    @Override
    public void info(String msg, Object arg1, Object arg2){
        logPair(Level.INFO, null, msg, arg1, arg2);
    }

    @Override
    public String getName(){
        return name;
    }

    /**
     * Captures the wall-clock time and the thread name at call time, so an event processed later
     * still reports when and where it was logged. args may be null (from logThrowable), and marker
     * may be null for the unmarked overloads.
     */
    public final void enqueue(Level level, Marker marker, String msg, Object[] args, Throwable t){
        SubstituteLoggingEvent event = new SubstituteLoggingEvent();
        event.setTimeStamp(System.currentTimeMillis());
        event.setLevel(level);
        event.setLogger(source);
        event.setLoggerName(name);
        event.setMarker(marker);
        event.setMessage(msg);
        event.setThreadName(Thread.currentThread().getName());
        event.setArgumentArray(args);
        event.setThrowable(t);
        eventQueue.add(event);
    }

    public final void logSingle(Level level, Marker marker, String msg, Object param){
        // Always builds a one-element array, even when param is null, so a null argument still
        // fills the first placeholder.
        enqueue(level, marker, msg, new Object[]{param}, null);
    }

    /**
     * Only the second argument is tested. For example, warn("a {}", 5, ex) queues args [5] with
     * throwable ex, while warn("a {} {}", ex, 7) keeps both as args [ex, 7].
     */
    public final void logPair(Level level, Marker marker, String msg, Object param1, Object param2){
        if(param2 instanceof Throwable){
            enqueue(level, marker, msg, new Object[]{param1}, (Throwable) param2);
        } else {
            enqueue(level, marker, msg, new Object[]{param1, param2}, null);
        }
    }

    public final void logArray(Level level, Marker marker, String msg, Object[] params){
        // SLF4J treats the last array element as the throwable only if it is a Throwable; a null
        // or empty params array yields null here.
        Throwable t = MessageFormatter.getThrowableCandidate(params);
        if(t != null){
            // trimmedCopy drops that last element. For example, params [1, 2, ex] become args [1,
            // 2] with throwable ex. It is only reached when a candidate exists, so the array is
            // known to be non-empty.
            Object[] relevantArgs = MessageFormatter.trimmedCopy(params);
            enqueue(level, marker, msg, relevantArgs, t);
        } else {
            // When no trailing Throwable exists, the caller's array is passed to the event itself,
            // not copied.
            enqueue(level, marker, msg, params, null);
        }
    }

    public final void logThrowable(Level level, Marker marker, String msg, Throwable t){
        // The event carries no argument array, so any placeholders in msg stay unfilled.
        enqueue(level, marker, msg, null, t);
    }

}
