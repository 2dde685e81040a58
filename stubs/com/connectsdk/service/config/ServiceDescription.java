// Stands in for Connect SDK's ServiceDescription (com.connectsdk, not served here): what one SSDP answer plus the
// device description fetched from its LOCATION say about a service on a TV.
package com.connectsdk.service.config;

import java.util.HashMap;
import java.util.Map;

public class ServiceDescription {
    public String serviceId;
    public String searchTarget;
    public String ipAddress;
    public String location;
    public String friendlyName;
    public String modelName;
    public String modelNumber;
    public String manufacturer;
    public String uuid;
    /** UPnP service type (e.g. urn:schemas-upnp-org:service:AVTransport:1) to its absolute control URL. */
    public final Map<String, String> controlUrls = new HashMap<>();
}
