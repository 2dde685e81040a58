/*
 * Gson model for the parameters of a Samsung send request, with each field written under the
 * capitalised JSON key in its annotation.
 */
package tv.remote.control.firetv.tvremote.domain.model.samsung.send;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Params {
  @SerializedName("Cmd")
  @Expose
  public String cmd;
  
  @SerializedName("DataOfCmd")
  @Expose
  public String dataOfCmd;
  
  @SerializedName("Option")
  @Expose
  public String option;
  
  @SerializedName("TypeOfRemote")
  @Expose
  public String typeOfRemote;
}
