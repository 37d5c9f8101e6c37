/*
 * Runs two choreos against the server named on the command line and prints their outputs. It then
 * parses a local JSON file as a Stripe charge list and prints one line per charge. Arguments go in
 * this order: server URL, account, app key name, app key value, input text, charges file.
 */
package com.drasafen.example;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONObject;

import com.drasafen.core.DrasafenException;
import com.drasafen.core.DrasafenSession;
import com.drasafen.matthew__167.dynamicLocalWSDLTest.getTopMovies;
import com.drasafen.matthew__167.myStuff.test;
import com.drasafen.outputs.Stripe.StripeCharge;
import com.drasafen.outputs.Stripe.StripeChargeList;

/**
 * Executes two choreos of the account on a server, then reads a Stripe charge list from a file.
 */
public class Example {

	public static void main(String[] args) throws IOException {
		if (args.length != 6) {
			System.err.println("Usage: Example SERVERURL ACCOUNT APPKEYNAME APPKEYVALUE TEXT CHARGES.json");
			System.exit(2);
		}
		// The arguments are reordered here because the constructor takes the server URL last.
		DrasafenSession session = new DrasafenSession(args[1], args[2], args[3], args[0]);
		try {
			test myTest = new test(session);
			test.testInputSet inputs = myTest.newInputSet();
			inputs.set_myInput(args[4]);
			test.testResultSet results = myTest.execute(inputs);
			System.out.println("resultValue: " + results.get_resultValue());
			System.out.println("result2: " + results.get_result2());

			getTopMovies topMovies = new getTopMovies(session);
			// The choreo runs with an empty input set, so no inputs are sent.
			System.out.println("top movies:\n" + topMovies.execute(topMovies.newInputSet()).get_result());
		} catch (DrasafenException e) {
			System.err.println(e.getMessage());
			// A failed choreo ends the program before the charges file is read.
			System.exit(1);
		}

		// The charges are parsed locally from the file, not fetched through the session.
		StripeChargeList charges = new StripeChargeList(new JSONObject(Files.readString(Path.of(args[5]))));
		for (StripeCharge charge : charges.getCharges()) {
			System.out.println("charge " + charge.getId() + ": " + charge.getAmount() + ", card ending "
					+ charge.getCard().getLast4());
		}
	}
}
