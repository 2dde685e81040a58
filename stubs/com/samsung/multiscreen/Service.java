// Stands in for Samsung's Smart View SDK Service (com.samsung.multiscreen, not served here): one Samsung TV's
// multiscreen service, as its /api/v2/ answer describes it (id, name, model, version, power state).
package com.samsung.multiscreen;

import android.content.Context;

import org.json.JSONObject;

public class Service {
    private final String id;
    private final String name;
    private final String model;
    private final String version;
    private final boolean standby;
    private final String uri;

    Service(JSONObject info, String uri) {
        JSONObject device = info.optJSONObject("device");
        this.id = info.optString("id");
        this.name = info.optString("name");
        this.version = info.optString("version");
        this.model = device == null ? "" : device.optString("modelName");
        this.standby = device != null && "standby".equalsIgnoreCase(device.optString("PowerState"));
        this.uri = uri;
    }

    public static Search search(Context context) {
        return new Search(context);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getVersion() {
        return version;
    }

    public boolean isStandby() {
        return standby;
    }

    /** The service's base address, e.g. http://<tv>:8001/api/v2/. */
    public String getUri() {
        return uri;
    }

    public VideoPlayer createVideoPlayer(String appName) {
        return new VideoPlayer(this, appName);
    }

    @Override
    public String toString() {
        return "Service(" + id + ", " + name + ", " + model + ", " + uri + ")";
    }
}
