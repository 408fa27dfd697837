import org.jalralix.EntrysatDecoder.Configuration;

/**
 * Loads the station settings from config.properties (writing the defaults on a first run),
 * optionally sets a callsign and NORAD id and saves them, then prints the settings.
 * Usage: java -cp target/classes examples/ConfigurationExample.java [CALLSIGN NORAD_ID]
 */
public class ConfigurationExample {
	public static void main(String[] args) {
		Configuration config = Configuration.getInstance();
		// With fewer than two arguments nothing is changed or saved; the settings are only
		// printed.
		if(args.length >= 2) {
			config.setCallsign(args[0]);
			// A non-numeric id throws NumberFormatException here, ending the run before save.
			config.setNorad(Integer.parseInt(args[1]));
			config.save();
		}
		System.out.println("Callsign:  " + config.getCallsign());
		System.out.println("Latitude:  " + config.getLatitude());
		System.out.println("Longitude: " + config.getLongitude());
		System.out.println("NORAD id:  " + config.getNorad());
		System.out.println("SatNogs:   " + config.isSISD_SatNogs());
		System.out.println("EntrySat:  " + config.isSIDS_EntrySat());
	}
}
