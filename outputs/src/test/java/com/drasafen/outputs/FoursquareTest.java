/*
 * Parses hand-written Foursquare JSON and checks that each wrapper reaches its fields. It covers
 * typed getters, raw nested objects reached through getBase, and arrays that come out as wrapper
 * arrays, down several levels of nesting.
 */
package com.drasafen.outputs;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import com.drasafen.outputs.Foursquare.FoursquareRecent;
import com.drasafen.outputs.Foursquare.FoursquareRecommendationItem;
import com.drasafen.outputs.Foursquare.FoursquareRecommendations;
import com.drasafen.outputs.Foursquare.FoursquareSet;
import com.drasafen.outputs.Foursquare.FoursquareSpecialsList;

class FoursquareTest {

	@Test
	void recommendationsReadDownToItems() {
		// The groups nest three levels deep: each group holds items, and each item holds a venue,
		// tips and reasons.
		FoursquareRecommendations recommendations = new FoursquareRecommendations(new JSONObject("""
				{"headerLocation": "Soho", "suggestedRadius": 600,
				 "keywords": {"count": 2, "items": [{"displayName": "coffee"}, {"displayName": "tea"}]},
				 "warning": {"text": "few results"},
				 "groups": [{"type": "Recommended Places", "name": "recommended", "items": [
				   {"venue": {"id": "v1", "name": "Cafe"},
				    "tips": [{"id": "t1", "text": "Try the pie"}],
				    "reasons": {"count": 1, "items": [{"type": "general", "message": "Popular"}]}}]}]}
				"""));
		assertEquals("Soho", recommendations.getHeaderLocation());
		// The radius comes back as a number object, not a string, so intValue applies.
		assertEquals(600, recommendations.getSuggestedRadius().intValue());
		// The keywords wrapper holds the inner "items" array, so index 1 picks the second keyword
		// directly.
		assertEquals("tea", recommendations.getKeywords().getBase().getJSONObject(1).get("displayName"));
		assertEquals("few results", recommendations.getWarning().getBase().get("text"));
		assertEquals("recommended", recommendations.getRecommendationGroups()[0].getName());
		FoursquareRecommendationItem item = recommendations.getRecommendationGroups()[0].getRecommendationItem()[0];
		assertEquals("Cafe", item.getVenue().getBase().get("name"));
		assertEquals("Try the pie", item.getTips()[0].getBase().get("text"));
		// Reasons are read from the "items" inside the reasons object, not from the object itself.
		assertEquals("Popular", item.getReasons()[0].getMessage());
	}

	@Test
	void recentCheckinReadsPhotosUserVenueAndSource() {
		FoursquareRecent recent = new FoursquareRecent(new JSONObject("""
				{"id": "c1", "type": "checkin", "createdAt": 1300000000, "timeZoneOffset": -300, "timeZone": null,
				 "photos": {"count": 2, "items": [{"id": "p1"}, {"id": "p2"}]},
				 "user": {"firstName": "Ann"}, "venue": {"name": "Park"},
				 "source": {"name": "foursquare for iPhone", "url": "https://example.com/app"}}
				"""));
		assertEquals("c1", recent.getId());
		// A negative offset must keep its sign through parsing.
		assertEquals(-300, recent.getTimeZoneOffset().intValue());
		assertNull(recent.getTimeZone());
		// The length comes from the two entries of "items", which here match "count".
		assertEquals(2, recent.getPhotos().length);
		assertEquals("p2", recent.getPhotos()[1].getBase().get("id"));
		assertEquals("Ann", recent.getUser().getBase().get("firstName"));
		assertEquals("Park", recent.getVenue().getBase().get("name"));
		// Source has a typed getter, unlike user and venue, which are read through getBase.
		assertEquals("foursquare for iPhone", recent.getSource().getName());
	}

	@Test
	void specialsListReadsLikesAndVenue() {
		FoursquareSpecialsList special = new FoursquareSpecialsList(new JSONObject("""
				{"id": "s1", "type": "frequency", "message": "Free drink", "likes": {"count": 3},
				 "venue": {"name": "Bar"}}
				"""));
		assertEquals("Free drink", special.getMessage());
		assertEquals(3, special.getLikes().getBase().getInt("count"));
		assertEquals("Bar", special.getVenue().getBase().get("name"));
	}

	@Test
	void badgeSetReadsImageAndIds() {
		FoursquareSet set = new FoursquareSet(new JSONObject("""
				{"type": "all", "name": "All Badges", "image": {"prefix": "https://example.com/b/", "name": "/all.png"},
				 "items": ["b1", "b2", "b3"]}
				"""));
		assertEquals("All Badges", set.getName());
		assertEquals("/all.png", set.getBadgeImage().getBase().get("name"));
		// A plain array of strings under "items" becomes the badge ID array, in order.
		assertArrayEquals(new String[] {"b1", "b2", "b3"}, set.getBadgeIDs());
	}
}
