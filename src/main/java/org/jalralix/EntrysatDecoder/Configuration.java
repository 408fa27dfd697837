/*
 * Holds the decoder's station and telemetry-forwarding settings in one lazily created shared
 * instance backed by the CONFIG property store. On first access the constructor sets defaults. If
 * a "Callsign" property exists, it replaces all of them with stored values; otherwise it writes
 * the defaults back through save(). Setters change only the in-memory values, and nothing reaches
 * the store until save() is called. The two "0"/"1" string flags are mirrored into boolean fields
 * that their setters keep in step.
 */
package org.jalralix.EntrysatDecoder;

import org.jalralix.property.CONFIG;

public class Configuration {
	private String callsign;
	private String longitude;
	private String latitude;
	private String soundModemIP;
	private String soundModemPort;
	private String SIDSEntrySatSource;
	private String SIDSEntryUrl;
	private String SIDSSatnogsSource;
	private String SIDSSatnogsURL;
	private String SIDSSatnogs;
	private String SIDSEntrySat;
	private int Norad;
	/**
	 * Boolean mirrors of SIDSSatnogs and SIDSEntrySat, true only when the string is exactly "1".
	 */
	private boolean SISD_SatNogs;
	private boolean SIDS_EntrySat;
	private CONFIG conf;
	public boolean isSISD_SatNogs() {return SISD_SatNogs;	}
	public boolean isSIDS_EntrySat() {return SIDS_EntrySat;	}
	
	private Configuration() {
		callsign="Anonymous";
		longitude="0.0W";
		latitude="0.0N";
		soundModemIP="127.0.0.1";
		soundModemPort="8100";
		SIDSEntrySatSource="Anonymous";
		SIDSEntryUrl="https://amsat.electrolab.fr/SIDS";
		SIDSSatnogsSource="Anonymous";
		SIDSSatnogsURL="https://db.satnogs.org/api/telemetry/";
		SIDSSatnogs="0";
		SIDSEntrySat="1";
		Norad=99990;
		
		SISD_SatNogs=false;
		SIDS_EntrySat=true;

		conf= CONFIG.getInstance();
		// Only the Callsign key decides which branch runs; the other keys are read as stored,
		// without checks of their own.
		if(conf.GetProperty("Callsign")!=null) {
			callsign= conf.GetProperty("Callsign");
			latitude= conf.GetProperty("Latitude");
			longitude= conf.GetProperty("Longitude");
			SIDSEntrySatSource= conf.GetProperty("SIDSEntrySatSource");
			SIDSEntryUrl= conf.GetProperty("SIDSEntryUrl");
			SIDSSatnogsSource= conf.GetProperty("SIDSSatnogsSource");
			SIDSSatnogsURL= conf.GetProperty("SIDSSatnogsURL");
			SIDSSatnogs= conf.GetProperty("SIDSSatnogs");
			SIDSEntrySat= conf.GetProperty("SIDSEntrySat");
			soundModemIP= conf.GetProperty("soundModemIP");
			soundModemPort= conf.GetProperty("soundModemPort");
			// Trimming lets " 99990 " parse as 99990. A negative or non-numeric value throws
			// NumberFormatException, which getInstance then raises as an
			// ExceptionInInitializerError.
			Norad= Integer.parseUnsignedInt(conf.GetProperty("NoradID").trim());
			if(SIDSSatnogs.contentEquals("1")) { SISD_SatNogs=true;} else { SISD_SatNogs=false;}
			if(SIDSEntrySat.contentEquals("1")) { SIDS_EntrySat=true;} else { SIDS_EntrySat=false;}
		} else {
			// With no stored callsign, the defaults above are written so the next start finds a
			// full set of keys.
			save();
		}	
	}

	/**
	 * Class initialization runs once, on the first getInstance call, so concurrent first callers
	 * all receive the same instance.
	 */
	private static class SingletonHolder {
		private static final Configuration instance = new Configuration();
	}

	public static Configuration getInstance() {
		return SingletonHolder.instance;
	}
	
	public String getCallsign() {
		return callsign;
	}

	public void setCallsign(String callsign) {
		this.callsign = callsign;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getSIDSEntrySatSource() {
		return SIDSEntrySatSource;
	}

	public void setSIDSEntrySatSource(String sIDSEntrySatSource) {
		SIDSEntrySatSource = sIDSEntrySatSource;
	}

	public String getSIDSEntryUrl() {
		return SIDSEntryUrl;
	}

	public void setSIDSEntryUrl(String sIDSEntryUrl) {
		SIDSEntryUrl = sIDSEntryUrl;
	}

	public String getSIDSSatnogsSource() {
		return SIDSSatnogsSource;
	}

	public void setSIDSSatnogsSource(String sIDSSatnogsSource) {
		SIDSSatnogsSource = sIDSSatnogsSource;
	}

	public String getSIDSSatnogsURL() {
		return SIDSSatnogsURL;
	}

	public void setSIDSSatnogsURL(String sIDSSatnogsURL) {
		SIDSSatnogsURL = sIDSSatnogsURL;
	}

	public String getSIDSSatnogs() {
		return SIDSSatnogs;
	}

	/**
	 * Re-derives the boolean flag so the two stay consistent: "1" gives true, while "true" or "01"
	 * give false.
	 */
	public void setSIDSSatnogs(String sIDSSatnogs) {
		SIDSSatnogs = sIDSSatnogs;
		if(SIDSSatnogs.contentEquals("1")) { SISD_SatNogs=true;} else { SISD_SatNogs=false;}
	}

	public String getSIDSEntrySat() {
		return SIDSEntrySat;
	}

	/**
	 * Same rule as setSIDSSatnogs: only "1" enables the EntrySat flag.
	 */
	public void setSIDSEntrySat(String sIDSEntrySat) {
		SIDSEntrySat = sIDSEntrySat;
		if(SIDSEntrySat.contentEquals("1")) { SIDS_EntrySat=true;} else { SIDS_EntrySat=false;}
	}

	public String getSoundModemIP() {
		return soundModemIP;
	}

	public void setSoundModemIP(String soundModemIP) {
		this.soundModemIP = soundModemIP;

	}

	public String getSoundModemPort() {
		return soundModemPort;
	}

	public void setSoundModemPort(String soundModemPort) {
		this.soundModemPort = soundModemPort;
	}

	/**
	 * Writes every field under the same keys the constructor reads, so a later start restores
	 * them. The Norad number is stored as decimal text, so 99990 becomes "99990".
	 */
	public void save() {
		conf.SetProperty("Callsign", callsign);
		conf.SetProperty("Latitude", latitude);
		conf.SetProperty("Longitude", longitude);
		conf.SetProperty("SIDSEntrySatSource", SIDSEntrySatSource);
		conf.SetProperty("SIDSEntryUrl", SIDSEntryUrl);
		conf.SetProperty("SIDSSatnogsSource", SIDSSatnogsSource);
		conf.SetProperty("SIDSSatnogsURL", SIDSSatnogsURL);
		conf.SetProperty("SIDSSatnogs", SIDSSatnogs);
		conf.SetProperty("SIDSEntrySat", SIDSEntrySat);
		conf.SetProperty("soundModemPort", soundModemPort);
		conf.SetProperty("soundModemIP", soundModemIP);
		conf.SetProperty("NoradID", Norad+"");
				
	}
	public int getNorad() {	return Norad;	}

	/**
	 * Like the other setters, this changes only the in-memory value until save() runs.
	 */
	public void setNorad(int norad) {	Norad = norad;	}
	
	
}
