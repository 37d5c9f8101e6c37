/*
 * Checks the input rules shared by the wrappers: an empty array reads as an empty object, a
 * non-empty array throws ClassCastException, and a missing list gives an empty array instead of
 * null.
 */
package com.drasafen.outputs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import com.drasafen.outputs.Foursquare.FoursquareRecommendations;
import com.drasafen.outputs.Foursquare.FoursquareVenue;
import com.drasafen.outputs.Stripe.StripeCharge;
import com.drasafen.outputs.Stripe.StripeChargeList;

class WrapperRulesTest {

	@Test
	void emptyArrayNonEmptyArrayAndMissingList() {
		assertEquals(0, new FoursquareVenue(new JSONArray()).getBase().length());
		// A charge built from an empty array has no fields, so getId returns null.
		assertNull(new StripeCharge(new JSONArray()).getId());

		JSONArray nonEmpty = new JSONArray("[{\"id\": \"x\"}]");
		assertThrows(ClassCastException.class, () -> new FoursquareVenue(nonEmpty));
		assertThrows(ClassCastException.class, () -> new StripeCharge(nonEmpty));

		// Without a "data" key, the charge list is empty rather than null, so loops over it run
		// zero times.
		assertEquals(0, new StripeChargeList(new JSONObject()).getCharges().length);
		assertEquals(0, new FoursquareRecommendations(new JSONObject()).getRecommendationGroups().length);
	}
}
