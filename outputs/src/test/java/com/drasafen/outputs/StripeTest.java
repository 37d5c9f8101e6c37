/*
 * Parses hand-written Stripe JSON and checks the wrappers: lists read from "data", typed numbers
 * and booleans, nested card, dispute and fee objects, and nested objects that are only reachable
 * through getBase. It ends with flat results such as delete results and account details.
 */
package com.drasafen.outputs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import com.drasafen.outputs.Stripe.StripeAccountDetails;
import com.drasafen.outputs.Stripe.StripeCharge;
import com.drasafen.outputs.Stripe.StripeChargeList;
import com.drasafen.outputs.Stripe.StripeCoupon;
import com.drasafen.outputs.Stripe.StripeCouponList;
import com.drasafen.outputs.Stripe.StripeCustomer;
import com.drasafen.outputs.Stripe.StripeCustomerList;
import com.drasafen.outputs.Stripe.StripeDeleteResults;
import com.drasafen.outputs.Stripe.StripeInvoice;

class StripeTest {

	@Test
	void chargeListReadsCardDisputeAndFees() {
		// The charges come from "data"; "count" is read on its own and is not derived from the
		// array.
		StripeChargeList list = new StripeChargeList(new JSONObject("""
				{"object": "list", "count": 1, "data": [
				  {"id": "ch_1", "amount": 2500, "paid": true, "failure_message": null,
				   "card": {"last4": "4242", "exp_month": 8},
				   "dispute": {"status": "needs_response", "amount": 2500},
				   "fee_details": [{"amount": 103, "type": "stripe_fee"}, {"amount": 20, "type": "application_fee"}]}]}
				"""));
		assertEquals(1, list.getCount().intValue());
		StripeCharge charge = list.getCharges()[0];
		assertEquals("ch_1", charge.getId());
		assertEquals(2500, charge.getAmount().intValue());
		// Booleans come back boxed, so the test compares against Boolean.TRUE.
		assertEquals(Boolean.TRUE, charge.getPaid());
		// A JSON null failure message is expected to read as Java null.
		assertNull(charge.getFailureMessage());
		assertEquals("4242", charge.getCard().getLast4());
		assertEquals(8, charge.getCard().getExpMonth().intValue());
		assertEquals("needs_response", charge.getDispute().getStatus());
		assertEquals(2, charge.getFeeDetails().length);
		// Fee details keep the order of the array, so index 1 is the application fee.
		assertEquals("application_fee", charge.getFeeDetails()[1].getType());
	}

	@Test
	void customerListReadsCardNextChargeAndSubscription() {
		StripeCustomerList list = new StripeCustomerList(new JSONObject("""
				{"count": 1, "data": [{"id": "cus_1", "account_balance": -500, "email": "a@example.com",
				  "active_card": {"last4": "0005"},
				  "next_recurring_charge": {"amount": 1000, "date": "2013-01-01"},
				  "subscription": {"status": "active", "plan": {"id": "gold"}}}]}
				"""));
		StripeCustomer customer = list.getCustomers()[0];
		// A negative balance must keep its sign.
		assertEquals(-500, customer.getAccountBalance().intValue());
		assertEquals("0005", customer.getActiveCard().getLast4());
		// The next recurring charge has no typed getters, so its amount is read with getInt on the
		// base object.
		assertEquals(1000, customer.getNextRecurringCharge().getBase().getInt("amount"));
		assertEquals("active", customer.getSubscription().getBase().get("status"));
	}

	@Test
	void couponListReadsCoupons() {
		// Each coupon sets only some fields: the first has a percentage and a month count, the
		// second an amount and a currency.
		StripeCouponList list = new StripeCouponList(new JSONObject("""
				{"count": 2, "data": [{"id": "25OFF", "percent_off": 25, "duration": "repeating", "duration_in_months": 3},
				  {"id": "5USD", "amount_off": 500, "currency": "usd", "duration": "once"}]}
				"""));
		StripeCoupon[] coupons = list.getCoupons();
		assertEquals(25, coupons[0].getPercentOff().intValue());
		assertEquals(3, coupons[0].getDurationInMonths().intValue());
		assertEquals(500, coupons[1].getAmountOff().intValue());
	}

	@Test
	void invoiceReadsItsLines() {
		// "lines" is an object of three arrays, one of them empty; the wrapper keeps it whole.
		StripeInvoice invoice = new StripeInvoice(new JSONObject("""
				{"id": "in_1", "subtotal": 1000, "total": 1150, "paid": false,
				 "lines": {"invoiceitems": [], "subscriptions": [{"amount": 1000}], "prorations": [{"amount": 150}]}}
				"""));
		assertEquals(1150, invoice.getTotal().intValue());
		assertEquals(Boolean.FALSE, invoice.getPaid());
		// Reaches the first proration's amount through the raw arrays of the lines object.
		assertEquals(150, invoice.getLines().getBase().getJSONArray("prorations").getJSONObject(0).getInt("amount"));
	}

	@Test
	void deleteResultsRead() {
		StripeDeleteResults results = new StripeDeleteResults(new JSONObject("{\"id\": \"cus_1\", \"deleted\": true}"));
		assertEquals("cus_1", results.getId());
		assertTrue(results.getDeleted());
	}

	@Test
	void accountDetailsRead() {
		StripeAccountDetails account = new StripeAccountDetails(new JSONObject("""
				{"id": "acct_1", "email": "shop@example.com", "charge_enabled": true, "details_submitted": false,
				 "currencies_supported": ["usd", "cad"]}
				"""));
		assertEquals("shop@example.com", account.getEmail());
		assertTrue(account.getChargeEnabled());
		// The JSON array of currencies becomes a String array in the same order.
		assertArrayEquals(new String[] {"usd", "cad"}, account.getCurrenciesSupported());
	}
}
