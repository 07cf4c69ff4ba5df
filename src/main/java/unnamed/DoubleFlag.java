package unnamed;

public final class DoubleFlag extends FlagBase {
	
	public DoubleFlag(FlagContext context, String key, Double defaultValue, boolean
					property) {		
		// The flag name and property come from the caller; the last super argument is null.
		super(context, key, defaultValue, property, null);
		
	}

	@Override
	public final Object parseValue(Object value) {
		Double parsed = null;

		try {
			parsed = Double.parseDouble(((String) value));
	    } catch (NumberFormatException e) {
	      // The message is built but not logged or thrown, so a parse failure leaves no trace
	      // beyond the null result.
	      String flagName = super.getFlagName();
	      new StringBuilder().append("Invalid double value for ").append(flagName).append(": ").append((String) value);
	    }

		return parsed;
		
	}
	
}
