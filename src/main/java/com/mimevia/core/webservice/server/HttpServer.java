/*
 * Serves HTTP requests by answering CORS preflight OPTIONS requests directly and handing every
 * other URI to a set of Web providers ordered by priority. Providers sit in a TreeMap keyed by
 * priority, so serve asks them in ascending key order and returns the first non-null response.
 * POST bodies and GET parameters are parsed, but every route then goes on to the same provider
 * lookup. When no provider answers, the client gets a JSON null body with CORS headers. Any
 * exception is logged and its message is returned as the body.
 */
package com.mimevia.core.webservice.server;

import com.mimevia.core.webservice.provider.Web;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;

import fi.iki.elonen.NanoHTTPD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HttpServer extends NanoHTTPD {
    /**
     * Keyed by priority; adding a second Web with an existing key replaces the first, because put
     * overwrites.
     */
    private TreeMap<Integer,Web> webs = new TreeMap<>();
    public HttpServer(int port) {
        super(port);
    }
    public void addWebs(Web webs) {
        this.webs.put(webs.getPriority(),webs);
    }
    /**
     * Lets the caller choose the key instead of using the Web's own priority, e.g. index 0 is
     * asked before priority 5.
     */
    public void addWebs(int index,Web webs) {
        this.webs.put(index,webs);
    }
    
    /**
     * Removes through the values view, so only the first entry holding an equal Web is dropped,
     * whatever its key.
     */
    public void removeWeb(Web webs) {
        this.webs.values().remove(webs);
    }
    
    public List<Web> getWebs() {
        return new ArrayList<>(this.webs.values());
    }
    
    @Override
    public Response serve(IHTTPSession session) {
        String uri = session.getUri();
        try {
            switch (session.getMethod().name()){
                case "OPTIONS":
                    Response response = newFixedLengthResponse("");
                    response.addHeader("Access-Control-Allow-Methods", "POST");
                    response.addHeader("Access-Control-Allow-Headers", "content-source");
                    // Sends back the request's own origin header rather than a wildcard.
                    response.addHeader("Access-Control-Allow-Origin", session.getHeaders().get("origin"));

                    //缓存options请求的结果
                    response.addHeader("Access-Control-Max-Age", "3600");
                    return response;
                
                case "POST":
                    Map<String,String> files = new HashMap<>();
                    // parseBody fills the map, and the body text is then read back under the
                    // postData key.
                    session.parseBody(files);
                    String postData = files.get("postData");
                    switch (uri){
                        case "/newScript":
                        case "/saveScript":
                        case "/updateScript":
                        case "/addTask":
                        case "/deleteProject":
                        case "/saveProject":
                        case "/deleteScript":
                        case "/stop":
                        case "/forcestop":
                        case "/stopAll":
                        case "/runProject":
                        case "/runScript":
                        case "/deleteTask":
                        case "/launchApp":
                        case "/record":
                        case "/click":
                        case "/textclick":
                        case "/swipe":
                        case "/gesture":
                        case "/touping":
                        case "/capture":
                        case "/getUserinfo":
                        case "/copyfile":
                        case "/movefile":
                        case "/pastefile":
                        case "/deletefile":
                        case "/newfile":
                        case "/install" :
                    }
                    break;

                case "GET":
                    session.getParameters();
                    switch (uri){
                        case "/getSource" :
                            break;
                        case "/getChapterList":
                            break;
                        case "/getBookContent":
                            break;
                        case "/getBookshelf":
                            break;
                        case "/getSources":
                            break;
                    }
                    break;
            }

            // A directory path maps to its index page, e.g. "/docs/" becomes "/docs/index.html"
            // before the lookup.
            if(uri.endsWith("/")) {
                uri += "index.html";
            }
            for (HashMap.Entry<Integer, Web> entry : webs.entrySet()) {
                Response response = entry.getValue().getResponse(uri);
                if (response!=null) {
                    return  response;
                }
            }
            // Gson serialises a null reference to the text null, so the body is that JSON literal.
            Response response =  newFixedLengthResponse(new Gson().toJson((Object) null));
            response.addHeader("Access-Control-Allow-Methods", "GET, POST");
            response.addHeader("Access-Control-Allow-Origin", session.getHeaders().get("origin"));
            return response;
        } catch (Exception e) {
            LogUtils.d("fileweb",e.getLocalizedMessage());
            return newFixedLengthResponse(e.getMessage());
        }
    }

}
