/*
 * Feeds hand-written JSON to the Drive wrappers and checks what they read back. It covers lists
 * down to their items, nested author and export-link objects, and the edge cases: an empty array,
 * a non-empty array, and a missing or null list.
 */
package com.drasafen.outputs.Google.Drive;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class DriveTest {

	@Test
	void permissionListRead() {
		// The "items" array turns into permissions in order, so index 1 is the entry whose type is
		// "anyone".
		GooglePermissionList list = new GooglePermissionList(new JSONObject("""
				{"kind": "drive#permissionList", "items": [{"id": "p1", "name": "Ann", "role": "owner", "type": "user"},
				  {"id": "anyone", "role": "reader", "type": "anyone"}]}
				"""));
		assertEquals("drive#permissionList", list.getKind());
		assertEquals("owner", list.getPermissions()[0].getRole());
		assertEquals("anyone", list.getPermissions()[1].getType());
	}

	@Test
	void replyListReadsAuthor() {
		GoogleReplyList list = new GoogleReplyList(new JSONObject("""
				{"kind": "drive#commentReplyList", "nextPageToken": "next", "nextLink": null,
				 "items": [{"replyId": "r1", "content": "Agreed", "deleted": false,
				   "author": {"displayName": "Bob", "picture": {"url": "https://example.com/bob.png"}}}]}
				"""));
		assertEquals("next", list.getNextPageToken());
		// The JSON null under "nextLink" is expected to come back as Java null, not as a string.
		assertNull(list.getNextLink());
		GoogleReply reply = list.getReplies()[0];
		assertEquals("Agreed", reply.getContent());
		// The author stays a raw JSON object, so its fields are reached through getBase.
		assertEquals("Bob", reply.getAuthor().getBase().get("displayName"));
	}

	@Test
	void revisionListReadsExportLinks() {
		GoogleRevisionList list = new GoogleRevisionList(new JSONObject("""
				{"items": [{"id": "rev1", "published": true, "mimeType": "application/vnd.google-apps.document",
				  "exportLinks": {"application/pdf": "https://example.com/rev1.pdf"}}]}
				"""));
		GoogleRevision revision = list.getRevisions()[0];
		assertEquals("rev1", revision.getId());
		// The export link's key is a MIME type and its value is the link, read with a plain get on
		// the base object.
		assertEquals("https://example.com/rev1.pdf", revision.getExportLinks().getBase().get("application/pdf"));
	}

	@Test
	void emptyArrayNonEmptyArrayAndMissingList() {
		// An empty array stands in for an empty object, so every field reads as null.
		assertNull(new GoogleRevision(new JSONArray()).getId());
		assertThrows(ClassCastException.class, () -> new GoogleReply(new JSONArray("[{}]")));
		assertEquals(0, new GoogleReplyList(new JSONObject()).getReplies().length);
		// An explicit JSON null under "items" is expected to give an empty array, just as a
		// missing key does.
		assertEquals(0, new GoogleReplyList(new JSONObject("{\"items\": null}")).getReplies().length);
	}
}
