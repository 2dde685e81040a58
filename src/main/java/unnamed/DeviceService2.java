/*
 * Declares the remote calls a device service answers, each marked with RemoteMethod; every call
 * returns nothing and can throw ConnectionException. In each declaration the ids list runs from 1
 * up to the number of parameters, in order, and is empty for the two calls that take no
 * parameters, a pattern to keep when adding or reordering parameters. Only notifyEvent and ping
 * carry oneway = true; every other call carries oneway = false.
 */
package unnamed;

public interface DeviceService2
{
    @RemoteMethod(ids = 1, oneway = false)
    public void setConfig(ServiceConfig config) throws ConnectionException;

    @RemoteMethod(ids = 1, oneway = false)
    public void submit(SubmitRequest request) throws ConnectionException;

    /**
     * One of the two calls marked oneway = true; the other is ping.
     */
    @RemoteMethod(ids = 1, oneway = true)
    public void notifyEvent(EventNotification notification) throws ConnectionException;

    @RemoteMethod(ids = 1, oneway = false)
    public void onEvent(DeviceEvent event) throws ConnectionException;

    @RemoteMethod(ids = 1, oneway = false)
    public void onRequest(DeviceRequest request) throws ConnectionException;

    /**
     * Two parameters, so the ids list is {1, 2}; the device is named by a String id, as in most
     * calls below.
     */
    @RemoteMethod(ids = {1, 2}, oneway = false)
    public void updateStatus(String deviceId, InstallSystemUpdatesStatus status) throws ConnectionException;

    @RemoteMethod(ids = {1, 2}, oneway = false)
    public void updateConfig(String deviceId, DeviceConfig config) throws ConnectionException;

    @RemoteMethod(ids = {1, 2}, oneway = false)
    public void sendMessage(String deviceId, DeviceMessage message) throws ConnectionException;

    @RemoteMethod(ids = {1, 2}, oneway = false)
    public void sendCommand(String deviceId, DeviceMessage command) throws ConnectionException;

    @RemoteMethod(ids = 1, oneway = false)
    public void setMode(int flags) throws ConnectionException;

    @RemoteMethod(ids = {1, 2}, oneway = false)
    public void setSettings(String deviceId, DeviceSettings settings) throws ConnectionException;

    /**
     * Takes no arguments, so its ids list is empty; it is not oneway, unlike ping below.
     */
    @RemoteMethod(ids = {}, oneway = false)
    public void refresh() throws ConnectionException;

    @RemoteMethod(ids = {}, oneway = true)
    public void ping() throws ConnectionException;

    @RemoteMethod(ids = {1, 2}, oneway = false)
    public void setLevel(String devId, int level) throws ConnectionException;

    @RemoteMethod(ids = {1, 2, 3}, oneway = false)
    public void setFlag(String deviceId, String name, int flag) throws ConnectionException;

    @RemoteMethod(ids = {1, 2, 3}, oneway = false)
    public void setOption(String deviceId, String name, int option) throws ConnectionException;

    @RemoteMethod(ids = {1, 2, 3}, oneway = false)
    public void setProperty(String devId, int property, String value) throws ConnectionException;

    @RemoteMethod(ids = {1, 2, 3}, oneway = false)
    public void setRange(String deviceId, int min, int max) throws ConnectionException;

    @RemoteMethod(ids = {1, 2, 3}, oneway = false)
    public void setValues(String deviceId, int first, int second) throws ConnectionException;

    @RemoteMethod(ids = 1, oneway = false)
    public void start(String deviceId) throws ConnectionException;

    @RemoteMethod(ids = 1, oneway = false)
    public void stop(String deviceId) throws ConnectionException;

    @RemoteMethod(ids = {1, 2}, oneway = false)
    public void select(String devId, int code) throws ConnectionException;

    @RemoteMethod(ids = {1, 2, 3}, oneway = false)
    public void deliver(String devid, int dataType, DeviceData data) throws ConnectionException;

    @RemoteMethod(ids = {1, 2, 3}, oneway = false)
    public void process(String devid, int seq, ProcessRequest request) throws ConnectionException;

    /**
     * The only call in this interface with a long parameter.
     */
    @RemoteMethod(ids = {1, 2}, oneway = false)
    public void setTimeout(String devId, long timeout) throws ConnectionException;

    @RemoteMethod(ids = {1, 2, 3}, oneway = false)
    public void handle(String deviceId, int what, HandlerResult result) throws ConnectionException;

    @RemoteMethod(ids = {1, 2}, oneway = false)
    public void apply(String deviceId, SettingsUpdate settings) throws ConnectionException;

    @RemoteMethod(ids = 1, oneway = false)
    public void accept(ServiceDescription service) throws ConnectionException;

    @RemoteMethod(ids = 1, oneway = false)
    public void reset(String deviceId) throws ConnectionException;

    /**
     * host, port and useWifi are all passed as String values, matching the three entries in ids.
     */
    @RemoteMethod(ids = {1, 2, 3}, oneway = false)
    public void bind(String host, String port, String useWifi) throws ConnectionException;

}
