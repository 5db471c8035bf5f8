/*
 * Holds one user's profile strings and numeric statistics in the shape written to the database,
 * built from an OriginBozhu whose values the constructor copies one by one, renaming them and
 * truncating the float averages to int. The id is not copied from the source; it starts at 0 and
 * is filled in through setId. bozhuDao fills it from a lookup or a generated key, then binds this
 * object's getters in column order to its detail statement. The getters and setters only read and
 * write single fields, and toString prints every field for error messages.
 */
package cc.pp.e.bozhu;

public class Bozhu{
	

	/**
	 * Stays 0 after construction; bozhuDao sets it from an existing row's id or from the key
	 * generated by its insert.
	 */
	private int id = 0;
	/**
	 * Copied unchanged from the source, so nickname and description are null unless they were set
	 * on the OriginBozhu.
	 */
	private String username,ptype,nickname,description;
	/**
	 * active comes from getActivation, wbnum from getWeibocount and fannum from getFanscount; the
	 * values are the same ints under other names.
	 */
	private int verify,influence,active,wbnum,fannum;
	/**
	 * Ratios stay float: malerate from getMaleratio, vrate from getAddvratio, exsit_fan_rate from
	 * getFansexistedratio, act_fan_rate from getActiveratio.
	 */
	private float malerate,vrate,exsit_fan_rate,act_fan_rate;
	/**
	 * Taken from getActivecount, getAllfanscount and getAllactivefanscount respectively.
	 */
	private int act_fan,fan_fans,act_fan_fans;
	/**
	 * wb_avg_daily is already an int in the source; the three repost averages are floats there and
	 * are truncated by the constructor.
	 */
	private int wb_avg_daily,wb_avg_repost_lastweek,wb_avg_repost_lastmonth,wb_avg_repost;
	private float orig_wb_rate;
	/**
	 * Each of the four int fields here comes from a float source field cast to int, so any
	 * fraction is dropped.
	 */
	private int orig_wb_avg_repost,wb_avg_valid_repost_lastweek,wb_avg_valid_repost_lastmonth,rt_user_avg_quality,avg_valid_fan_cover_last100;
	
	
	
	
	/**
	 * Reads each value from origin_data once, and id is not among them. A null origin_data throws
	 * NullPointerException at the first getter call.
	 */
	public Bozhu(OriginBozhu origin_data) {

		this.username = origin_data.getUsername();
		this.ptype = origin_data.getPtype();
		this.nickname = origin_data.getNickname();
		this.description = origin_data.getDescription();
		this.verify = origin_data.getVerify();
		this.influence = origin_data.getInfluence();
		this.active = origin_data.getActivation();
		this.wbnum = origin_data.getWeibocount();
		this.fannum = origin_data.getFanscount();
		this.malerate = origin_data.getMaleratio();
		this.vrate = origin_data.getAddvratio();
		this.exsit_fan_rate = origin_data.getFansexistedratio();
		this.act_fan = origin_data.getActivecount();
		this.act_fan_rate = origin_data.getActiveratio();
		this.fan_fans = origin_data.getAllfanscount();
		this.act_fan_fans = origin_data.getAllactivefanscount();
		this.wb_avg_daily = origin_data.getAveragewbs();
		// A float-to-int cast truncates toward zero: 12.9f becomes 12 and -3.7f becomes -3, NaN
		// becomes 0, and values beyond int's range clamp to Integer.MAX_VALUE or MIN_VALUE.
		this.wb_avg_repost_lastweek = (int) origin_data.getAverepsbyweek();
		this.wb_avg_repost_lastmonth = (int) origin_data.getAverepsbymonth();
		this.wb_avg_repost = (int) origin_data.getAverepcom();
		this.orig_wb_rate = origin_data.getOriratio();
		this.orig_wb_avg_repost = (int) origin_data.getAveorirepcom();
		this.wb_avg_valid_repost_lastweek = (int) origin_data.getValidrepcombyweek();
		this.wb_avg_valid_repost_lastmonth = (int) origin_data.getValidrepcombymonth();
		// The same truncation applies here and on the next line; an average quality of 0.99f is
		// stored as 0.
		this.rt_user_avg_quality = (int) origin_data.getAvereposterquality();
		this.avg_valid_fan_cover_last100 = (int) origin_data.getAveexposionsumprivate();
	
	}
	
	
	
	public int getAct_fan() {
		return act_fan;
	}
	public int getAct_fan_fans() {
		return act_fan_fans;
	}
	public float getAct_fan_rate() {
		return act_fan_rate;
	}
	public int getActive() {
		return active;
	}
	public int getAvg_valid_fan_cover_last100() {
		return avg_valid_fan_cover_last100;
	}
	public String getDescription() {
		return description;
	}
	public float getExsit_fan_rate() {
		return exsit_fan_rate;
	}
	public int getFan_fans() {
		return fan_fans;
	}
	public int getFannum() {
		return fannum;
	}
	/**
	 * Returns 0 until setId is called; bozhuDao binds it as the first detail parameter.
	 */
	public int getId() {
		return id;
	}
	public int getInfluence() {
		return influence;
	}
	public float getMalerate() {
		return malerate;
	}
	public String getNickname() {
		return nickname;
	}
	public int getOrig_wb_avg_repost() {
		return orig_wb_avg_repost;
	}
	public float getOrig_wb_rate() {
		return orig_wb_rate;
	}
	public String getPtype() {
		return ptype;
	}
	public int getRt_user_avg_quality() {
		return rt_user_avg_quality;
	}
	public String getUsername() {
		return username;
	}
	public int getVerify() {
		return verify;
	}
	public float getVrate() {
		return vrate;
	}
	public int getWb_avg_daily() {
		return wb_avg_daily;
	}
	public int getWb_avg_repost() {
		return wb_avg_repost;
	}
	public int getWb_avg_repost_lastmonth() {
		return wb_avg_repost_lastmonth;
	}
	public int getWb_avg_repost_lastweek() {
		return wb_avg_repost_lastweek;
	}
	public int getWb_avg_valid_repost_lastmonth() {
		return wb_avg_valid_repost_lastmonth;
	}
	public int getWb_avg_valid_repost_lastweek() {
		return wb_avg_valid_repost_lastweek;
	}
	public int getWbnum() {
		return wbnum;
	}
	public void setAct_fan(int act_fan) {
		this.act_fan = act_fan;
	}
	public void setAct_fan_fans(int act_fan_fans) {
		this.act_fan_fans = act_fan_fans;
	}
	public void setAct_fan_rate(float act_fan_rate) {
		this.act_fan_rate = act_fan_rate;
	}
	public void setActive(int active) {
		this.active = active;
	}
	public void setAvg_valid_fan_cover_last100(int avg_valid_fan_cover_last100) {
		this.avg_valid_fan_cover_last100 = avg_valid_fan_cover_last100;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setExsit_fan_rate(float exsit_fan_rate) {
		this.exsit_fan_rate = exsit_fan_rate;
	}
	public void setFan_fans(int fan_fans) {
		this.fan_fans = fan_fans;
	}
	public void setFannum(int fannum) {
		this.fannum = fannum;
	}
	/**
	 * bozhuDao calls this before running the detail statement, so the detail row carries the id of
	 * the matched or newly inserted base row.
	 */
	public void setId(int id) {
		this.id = id;
	}
	public void setInfluence(int influence) {
		this.influence = influence;
	}
	public void setMalerate(float malerate) {
		this.malerate = malerate;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public void setOrig_wb_avg_repost(int orig_wb_avg_repost) {
		this.orig_wb_avg_repost = orig_wb_avg_repost;
	}
	public void setOrig_wb_rate(float orig_wb_rate) {
		this.orig_wb_rate = orig_wb_rate;
	}
	public void setPtype(String ptype) {
		this.ptype = ptype;
	}
	public void setRt_user_avg_quality(int rt_user_avg_quality) {
		this.rt_user_avg_quality = rt_user_avg_quality;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public void setVerify(int verify) {
		this.verify = verify;
	}
	public void setVrate(float vrate) {
		this.vrate = vrate;
	}
	public void setWb_avg_daily(int wb_avg_daily) {
		this.wb_avg_daily = wb_avg_daily;
	}
	public void setWb_avg_repost(int wb_avg_repost) {
		this.wb_avg_repost = wb_avg_repost;
	}
	public void setWb_avg_repost_lastmonth(int wb_avg_repost_lastmonth) {
		this.wb_avg_repost_lastmonth = wb_avg_repost_lastmonth;
	}
	public void setWb_avg_repost_lastweek(int wb_avg_repost_lastweek) {
		this.wb_avg_repost_lastweek = wb_avg_repost_lastweek;
	}
	public void setWb_avg_valid_repost_lastmonth(int wb_avg_valid_repost_lastmonth) {
		this.wb_avg_valid_repost_lastmonth = wb_avg_valid_repost_lastmonth;
	}
	public void setWb_avg_valid_repost_lastweek(int wb_avg_valid_repost_lastweek) {
		this.wb_avg_valid_repost_lastweek = wb_avg_valid_repost_lastweek;
	}
	public void setWbnum(int wbnum) {
		this.wbnum = wbnum;
	}




	/**
	 * Unset string fields print as "null". bozhuDao embeds this text in its exception messages, so
	 * a long description makes those messages long.
	 */
	@Override
	public String toString() {
		return "Bozhu [id=" + id + ", username=" + username + ", ptype=" + ptype
				+ ", nickname=" + nickname + ", description=" + description
				+ ", verify=" + verify + ", influence=" + influence
				+ ", active=" + active + ", wbnum=" + wbnum + ", fannum="
				+ fannum + ", malerate=" + malerate + ", vrate=" + vrate
				+ ", exsit_fan_rate=" + exsit_fan_rate + ", act_fan="
				+ act_fan + ", act_fan_rate=" + act_fan_rate + ", fan_fans="
				+ fan_fans + ", act_fan_fans=" + act_fan_fans
				+ ", wb_avg_daily=" + wb_avg_daily
				+ ", wb_avg_repost_lastweek=" + wb_avg_repost_lastweek
				+ ", wb_avg_repost_lastmonth=" + wb_avg_repost_lastmonth
				+ ", wb_avg_repost=" + wb_avg_repost + ", orig_wb_rate="
				+ orig_wb_rate + ", orig_wb_avg_repost=" + orig_wb_avg_repost
				+ ", wb_avg_valid_repost_lastweek="
				+ wb_avg_valid_repost_lastweek
				+ ", wb_avg_valid_repost_lastmonth="
				+ wb_avg_valid_repost_lastmonth + ", rt_user_avg_quality="
				+ rt_user_avg_quality + ", avg_valid_fan_cover_last100="
				+ avg_valid_fan_cover_last100 + "]";
	}


}
