/*
 * Top-level JSON request body that pairs a method name with its nested Params, serialised by Gson
 * under lowercase keys.
 */
package tv.remote.control.firetv.tvremote.domain.model.samsung.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendBody {
  @SerializedName("method")
  @Expose
  public String method;
  
  @SerializedName("params")
  @Expose
  public Params params;
}
