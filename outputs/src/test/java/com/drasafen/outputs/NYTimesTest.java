/*
 * Checks that a parsed article returns its text fields and gives null for a JSON null date.
 */
package com.drasafen.outputs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import com.drasafen.outputs.NYTimes.NYTimesArticle;

class NYTimesTest {

	@Test
	void articleRead() {
		NYTimesArticle article = new NYTimesArticle(new JSONObject("""
				{"title": "Rain Again", "byline": "By A. Writer", "date": null, "body": "It rained.",
				 "url": "https://example.com/rain"}
				"""));
		assertEquals("Rain Again", article.getTitle());
		// The getter is spelled getByLine, but it reads the "byline" key.
		assertEquals("By A. Writer", article.getByLine());
		assertEquals("It rained.", article.getBody());
		assertNull(article.getDate());
	}
}
