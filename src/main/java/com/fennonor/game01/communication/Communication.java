/*
 * Sends the game's score-server requests through libGDX's asynchronous HTTP client and publishes
 * each outcome in public fields that the caller reads later. Each public method builds a
 * path-style URL from its arguments, fires the request and returns at once. The listener then
 * writes status, along with the call's own result field (statusAddOn, rank, highScores, myRankList
 * or listFacebookScore), and sets responseRecived. All requests share these fields, so overlapping
 * calls overwrite each other's results. No method here resets responseRecived, so a poller must
 * clear it before sending. The per-call ...Succedd flags turn true on failure as well as success,
 * so they mark completion rather than success.
 */
package com.fennonor.game01.communication;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.net.HttpStatus;
import com.fennonor.game01.utils.FacebookUser;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class Communication {

	public enum Action{
		LiveRank
	}
	/**
	 * Holds the raw response body, "OK", "INUSE", "Something went wrong" or a "Communication
	 * failed..." text, depending on which request finished last.
	 */
	public String status = "";
	/**
	 * Set only when a registration reply carries code 10; holds the second dash-separated field,
	 * e.g. "10-42" leaves "42".
	 */
	public String statusAddOn = "";
	/**
	 * Every listener sets this true on both the response and the failure path; nothing here sets
	 * it back to false.
	 */
	public boolean responseRecived = false;
	public boolean registerNewNickFromScoreSuccedd = false;
	public boolean getMyRankListSuccedd = false;
	public boolean registerFacebookUser = false;
	public boolean listFacebookScoreSuccedd = false;
	/**
	 * Stays null, or keeps its previous value, when a body can't be parsed as a two-dimensional
	 * string array.
	 */
	public String[][] listFacebookScore = null;
	
	/**
	 * Sends hash as a path segment without encoding; status becomes "OK" on HTTP 200, otherwise
	 * the response body.
	 */
	public void sendHash(String hash) {
		Map<String, String> parameters = new HashMap<String, String>();

		final String completeUrl = "http://scores.example/service.php//hash/" + hash;
		Net.HttpRequest httpGet = new Net.HttpRequest("GET");
		    httpGet.setUrl(completeUrl);
		    httpGet.setContent( HttpParametersUtils.convertHttpParameters(parameters) );
		 
		   Gdx.net.sendHttpRequest (httpGet, new HttpResponseListener() {
		            @Override
		            public void handleHttpResponse(HttpResponse httpResponse) {
		                // The body survives only when the status code isn't 200; a 200 replaces it
		                // with "OK", so a successful call's body is discarded.
		                status = httpResponse.getResultAsString();
		                if(httpResponse.getStatus().getStatusCode() == HttpStatus.SC_OK) status="OK";
		                responseRecived = true;
		               
		            }
		 
					@Override
					public void failed(Throwable t) {
						// A failure has no HTTP body, so status carries the exception message
						// instead. responseRecived still turns true, so a poller doesn't wait
						// forever.
						status ="Communication failed for some reason: " + t.getMessage();
						responseRecived = true;
					}
		        }
		    );		
	}
	
	/**
	 * Same GET and status handling as sendHash, with facebookid and currentScore placed in the
	 * path unencoded; e.g. id 123 and score 500 give .../score/123/500/1.
	 */
	public void registerScoreOnFacebookUser(String facebookid, long currentScore) {
		Map<String, String> parameters = new HashMap<String, String>();

		final String completeUrl = "http://scores.example/service.php/score/" + facebookid + "/" + currentScore + "/1";
		Net.HttpRequest httpGet = new Net.HttpRequest("GET");
		    httpGet.setUrl(completeUrl);
		    httpGet.setContent( HttpParametersUtils.convertHttpParameters(parameters) );
		 
		   Gdx.net.sendHttpRequest (httpGet, new HttpResponseListener() {
		            @Override
		            public void handleHttpResponse(HttpResponse httpResponse) {
		                status = httpResponse.getResultAsString();
		                if(httpResponse.getStatus().getStatusCode() == HttpStatus.SC_OK) status="OK";
		                responseRecived = true;
		               
		            }
		 
					@Override
					public void failed(Throwable t) {
						status ="Communication failed for some reason: " + t.getMessage();
						responseRecived = true;
					}
		        }
		    );		
	}

	/**
	 * Registers a trimmed, URL-encoded nickname with a score. The reply's leading code decides
	 * status, and registerNewNickFromScoreSuccedd marks completion on either outcome.
	 */
	public void registerNewNickFromScore(String nickname, String wallpassword, long currentScore) {
		String nick = nickname.trim();
		Map<String, String> parameters = new HashMap<String, String>();
		
		

		try {
			// URLEncoder applies form encoding, which turns spaces into "+"; swapping in "%20"
			// makes them valid in a path, so "Ann Lee" becomes "Ann%20Lee". If UTF-8 were
			// unsupported, the trimmed nick would be used raw.
			nick = URLEncoder.encode(nick, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {}

		// The password goes in the body of a POST, not in the URL
		final String completeUrl = "http://scores.example/service.php/users/" + nick + "/" + currentScore
				+ "/1";
		parameters.put("wallpassword", wallpassword);
		
		// The log line carries only nick and score, not the password.
		Gdx.app.log("registerNewNickFromScore", "users/" + nick + "/" + currentScore);
		Net.HttpRequest httpPost = new Net.HttpRequest("POST");
		    httpPost.setUrl(completeUrl);
		    httpPost.setContent( HttpParametersUtils.convertHttpParameters(parameters) );
		 
		   Gdx.net.sendHttpRequest (httpPost, new HttpResponseListener() {
		            @Override
		            public void handleHttpResponse(HttpResponse httpResponse) {
		                status = httpResponse.getResultAsString();
		            	Gdx.app.log("registerNewNickFromScore", status);
		                					
						try {
							// Response is "<code>-<value>"; code 10 means the nick was accepted
							String[] response = status.split("-");
							
							// Trace: "10-42" gives code 10, status "OK" and statusAddOn "42"; "11"
							// gives "INUSE". A non-numeric head, or "10" with no dash, throws, and
							// the catch sets "Something went wrong" even though status was briefly
							// "OK".
							int statusCode = Integer.parseInt(response[0]);
							if(statusCode == 10) {
								status = "OK";
								statusAddOn = response[1];
							}else {
								status = "INUSE";
							}


						} catch (Exception e) {
							
							status="Something went wrong";
						}	
		                
						responseRecived = true;
						registerNewNickFromScoreSuccedd = true;
		            }
					@Override
					public void failed(Throwable t) {
						status ="Communication failed for some reason: " + t.getMessage();
						responseRecived = true;
						registerNewNickFromScoreSuccedd = true;
					}
		        }
		    );		
	}
	
	

	/**
	 * Links userid to facebookid with the same GET and status handling as sendHash; neither value
	 * is encoded.
	 */
	public void registerFacebookOnGameUser(String userid, String facebookid) {
		Map<String, String> parameters = new HashMap<String, String>();

		final String completeUrl = "http://scores.example/service.php/users/" + userid + "/" + facebookid + "/1";
		Net.HttpRequest httpGet = new Net.HttpRequest("GET");
		    httpGet.setUrl(completeUrl);
		    httpGet.setContent( HttpParametersUtils.convertHttpParameters(parameters) );
		 
		   Gdx.net.sendHttpRequest (httpGet, new HttpResponseListener() {
		            @Override
		            public void handleHttpResponse(HttpResponse httpResponse) {
		                status = httpResponse.getResultAsString();
		                if(httpResponse.getStatus().getStatusCode() == HttpStatus.SC_OK) status="OK";
		                responseRecived = true;
		               
		            }
		 
					@Override
					public void failed(Throwable t) {
						status ="Communication failed for some reason: " + t.getMessage();
						responseRecived = true;
					}
		        }
		    );		
	}
	
			
	/**
	 * Set only by getLiveRank; holds the parsed integer array whenever the body parses as one.
	 */
	public int[] highScores;
	/**
	 * Set by getLiveRank on every outcome; an error Rank carries the body or the failure text.
	 */
	public Rank rank;
	
	/**
	 * Fetches the general list into myRankList, which both getMyRankList overloads also fill.
	 * Apart from responseRecived, it sets no completion flag.
	 */
	public void getHighscore() {
		Map<String, String> parameters = new HashMap<String, String>();

		final String completeUrl = "http://scores.example/service.php/listscore/1";
		Net.HttpRequest httpGet = new Net.HttpRequest("GET");
		    httpGet.setUrl(completeUrl);
		    httpGet.setContent( HttpParametersUtils.convertHttpParameters(parameters) );
		 
		   Gdx.net.sendHttpRequest (httpGet, new HttpResponseListener() {
		            @Override
		            public void handleHttpResponse(HttpResponse httpResponse) {
		                status = httpResponse.getResultAsString();
		                Gson gson = new Gson();
		                						                
		                try {
							myRankList = gson.fromJson(status, String[][][].class);
						} catch (Exception e) {
							// On a parse failure, failureList puts the exception message into
							// every list slot, so readers of myRankList still find four lists.
							myRankList = failureList(e.getMessage());
						}
				        responseRecived = true;
		            }
		 
					@Override
					public void failed(Throwable t) {
						status ="Communication failed for some reason: " + t.getMessage();
						myRankList = failureList(status);
						responseRecived = true;
					}
		        }
		    );		
	}
	
	public void getLiveRank(long currentScore) {
		Map<String, String> parameters = new HashMap<String, String>();

		final String completeUrl = "http://scores.example/service.php/score/" +  currentScore + "/1";
		Net.HttpRequest httpGet = new Net.HttpRequest("GET");
		    httpGet.setUrl(completeUrl);
		    httpGet.setContent( HttpParametersUtils.convertHttpParameters(parameters) );
		 
		   Gdx.net.sendHttpRequest (httpGet, new HttpResponseListener() {
		            @Override
		            public void handleHttpResponse(HttpResponse httpResponse) {
		                status = httpResponse.getResultAsString();
		                Gson gson = new Gson();					                
		                								                
		                try {
		                	// Expects at least three integers, read in order as year, month and
		                	// week: "[3,12,40]" gives Rank(3,12,40). A non-array body, or one with
		                	// fewer than three entries, throws, and the catch wraps the raw body
		                	// as an error Rank that gotErrors reports.
		                	highScores = gson.fromJson(status, int[].class);
		                	rank = new Rank(highScores[0], highScores[1], highScores[2]);

						} catch (Exception e) {
						
							rank = new Rank(status);
						}
				        responseRecived = true;
		            }
		 
					@Override
					public void failed(Throwable t) {
						status ="Communication failed for some reason: " + t.getMessage();
						rank = new Rank(status);
						responseRecived = true;
					}
		        }
		    );		
	}
	
	
	/**
	 * Four rank lists of string rows, set by getHighscore and both getMyRankList overloads; after
	 * any failure each list holds one row from failureList.
	 */
	public String[][][] myRankList;

	/**
	 * Same flow as getHighscore with currentScore in the path; sets no ...Succedd flag.
	 */
	public void getMyRankList(long currentScore) {
		Map<String, String> parameters = new HashMap<String, String>();

		final String completeUrl = "http://scores.example/service.php/listscore/" +  currentScore + "/1";
		Net.HttpRequest httpGet = new Net.HttpRequest("GET");
		    httpGet.setUrl(completeUrl);
		    httpGet.setContent( HttpParametersUtils.convertHttpParameters(parameters) );
		 
		   Gdx.net.sendHttpRequest (httpGet, new HttpResponseListener() {
		            @Override
		            public void handleHttpResponse(HttpResponse httpResponse) {
		                status = httpResponse.getResultAsString();
		                Gson gson = new Gson();					                
		                								                
		                try {
							myRankList = gson.fromJson(status, String[][][].class);
						} catch (Exception e) {
							myRankList = failureList(e.getMessage());
						}
				        responseRecived = true;
		            }
		 
					@Override
					public void failed(Throwable t) {
						status ="Communication failed for some reason: " + t.getMessage();
						myRankList = failureList(status);
						responseRecived = true;
						
					}
		        }
		    );		
	}
	
	/**
	 * Like the one-argument overload with userid added to the path, but also sets
	 * getMyRankListSuccedd on both outcomes.
	 */
	public void getMyRankList(String userid , long currentScore) {
		Map<String, String> parameters = new HashMap<String, String>();

		final String completeUrl = "http://scores.example/service.php/listscore/" +  userid + "/" + currentScore + "/1";
		Net.HttpRequest httpGet = new Net.HttpRequest("GET");
		    httpGet.setUrl(completeUrl);
		    httpGet.setContent( HttpParametersUtils.convertHttpParameters(parameters) );
		 
		   Gdx.net.sendHttpRequest (httpGet, new HttpResponseListener() {
		            @Override
		            public void handleHttpResponse(HttpResponse httpResponse) {
		                status = httpResponse.getResultAsString();
		                Gson gson = new Gson();					                

		                
		                try {
							myRankList = gson.fromJson(status, String[][][].class);
						} catch (Exception e) {
							myRankList = failureList(e.getMessage());
						}

						
						responseRecived = true;
						getMyRankListSuccedd = true;

				        
		            }
		 
					@Override
					public void failed(Throwable t) {
						getMyRankListSuccedd = true;
						status ="Communication failed for some reason: " + t.getMessage();
						myRankList = failureList(status);
						responseRecived = true;
					}
		        }
		    );		
	}
	
	/**
	 * Registers facebookuserid with a URL-encoded name and parses the reply's "code-value" format
	 * the same way as registerNewNickFromScore.
	 */
	public void registerFacebookUser(String facebookuserid, String name) {
		// Cleared before sending so a poller can wait for this call's own completion; it turns
		// true on both outcomes.
		registerFacebookUser = false;

		Map<String, String> parameters = new HashMap<String, String>();
		try {
			// Same encoding as the nickname: the "+" from form encoding becomes "%20" for the
			// path.
			name = URLEncoder.encode(name, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {}

		final String completeUrl = "http://scores.example/service.php/users/" + facebookuserid + "/" + name + "/1/add/addtwo";
		Net.HttpRequest httpGet = new Net.HttpRequest("GET");
		    httpGet.setUrl(completeUrl);
		    httpGet.setContent( HttpParametersUtils.convertHttpParameters(parameters) );
		 
		   Gdx.net.sendHttpRequest (httpGet, new HttpResponseListener() {
		            @Override
		            public void handleHttpResponse(HttpResponse httpResponse) {
		                registerFacebookUser = true;

		                status = httpResponse.getResultAsString();
						try {
						
							String[] response = status.split("-");
							
							int statusCode = Integer.parseInt(response[0]);
							if(statusCode == 10) {
								status = "OK";
								statusAddOn = response[1];
							}else {
								status = "INUSE";
							}


						} catch (Exception e) {
							// Logs the exception message and the raw body, which the status
							// assignment below overwrites.
							Gdx.app.error("RegisterFacebookUser", e.getMessage() + " " + status);
							status="Something went wrong";
						}	
		                  
		                responseRecived = true;
		            }
		 
					@Override
					public void failed(Throwable t) {
						status ="Communication failed for some reason: " + t.getMessage();
						responseRecived = true;
						registerFacebookUser = true;

					}
		        }
		    );		
	}

	/**
	 * Builds a "~"-joined id list with facebookId first, then each friend's userid: "A" with
	 * friends B and C gives "A~B~C", and an empty friendlist gives "A~". The ids go into the path
	 * unencoded.
	 */
	public void listFacebookScore(String facebookId, FacebookUser[] friendlist) {
		Map<String, String> parameters = new HashMap<String, String>();
		
		String payload = "";
		
		payload += facebookId + "~";
		for (int i = 0; i < friendlist.length; i++) {
			// The last friend gets no trailing separator.
			if((i+1) < friendlist.length) {

				payload += friendlist[i].userid + "~";
			}else {
				
				payload += friendlist[i].userid;
			}

		}
		

		final String completeUrl = "http://scores.example/service.php/facebookscore/" + payload + "/1";
		Net.HttpRequest httpGet = new Net.HttpRequest("GET");
		    httpGet.setUrl(completeUrl);
		    httpGet.setContent( HttpParametersUtils.convertHttpParameters(parameters) );
		 
		   Gdx.net.sendHttpRequest (httpGet, new HttpResponseListener() {
		            @Override
		            public void handleHttpResponse(HttpResponse httpResponse) {
		                status = httpResponse.getResultAsString();
		                Gson gson = new Gson();					                
		                
		                try {
		                	// If the body isn't a two-dimensional string array, the exception is
		                	// swallowed: listFacebookScore stays as before, while status keeps the
		                	// raw body.
		                	listFacebookScore = gson.fromJson(status, String[][].class);
						} catch (Exception e) {
							
						}

						
						responseRecived = true;
						listFacebookScoreSuccedd = true;
						
		            }
		 
					@Override
					public void failed(Throwable t) {
						status ="Communication failed for some reason: " + t.getMessage();
						listFacebookScoreSuccedd = true;
						responseRecived = true;
					}
		        }
		    );
		
	}
	
	/**
	 * The four rank lists the screens read, each one row that shows the message where a name shows.
	 */
	private static String[][][] failureList(String message) {
		// All four lists share this one row array, so changing the row changes all four. The
		// message sits at indexes 1 and 3; e.g. "timeout" gives {"", "timeout", "", "timeout"}.
		String[] row = {"", message, "", message};
		return new String[][][] {{row}, {row}, {row}, {row}};
	}
	
}
