// Stand-in for the Facebook SDK's Graph API user: an id and a name.
package com.facebook;

public class GraphUser {
	String id;
	String name;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
