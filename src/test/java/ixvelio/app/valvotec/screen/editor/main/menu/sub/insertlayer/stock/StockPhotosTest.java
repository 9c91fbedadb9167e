/*
 * Opens the editor's insert-stock fragment against a MockWebServer whose URL is passed through the
 * valvotec.local_endpoint system property. The tests cover the collection list, opening a
 * collection, searching, inserting a photo as an image layer, recovering from a dropped request
 * and ignoring a late answer. The dispatcher serves solid-colour PNGs under /img/ and canned JSON
 * for the collection, photo and search paths, and it records each non-image request for the tests
 * to inspect. Because answers arrive on other threads, tests poll by alternating main-looper
 * idling with real sleeps.
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.stock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.menu.LayerItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.data.editor.stock.StockCollectionItem;
import ixvelio.app.valvotec.screen.editor.main.LayerEditorActivity;
import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuImageItem;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The insert sub-menu's stock photos, from the editor, against a local server for the stock endpoints. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StockPhotosTest {
    private MockWebServer server;
    /**
     * Tests set these flags and the server's dispatcher thread reads them, hence volatile.
     * failCollections drops the collections request, and slowPhotos delays the c1 photos body by
     * 1500 ms.
     */
    private volatile boolean failCollections;
    private volatile boolean slowPhotos;
    /**
     * Holds the 8 by 8 PNGs served for image paths that contain "2" (blue) or don't (red).
     */
    private byte[] red;
    private byte[] blue;
    /**
     * Holds the non-image requests seen by the server, guarded by its own monitor because the
     * dispatcher adds to it from the server thread while tests read it.
     */
    private final List<RecordedRequest> requests = new ArrayList<>();
    private ActivityController<LayerEditorActivity> controller;
    private LayerEditorActivity activity;

    @Before
    public void setUp() throws Exception {
        red = png(Color.RED);
        blue = png(Color.BLUE);
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // The colour check looks at the whole path, so /img/p2-2.png is blue and so is
                // /img/c2a-1.png.
                if (path.startsWith("/img/")) {
                    return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(path.contains("2") ? blue : red));
                }
                synchronized (requests) {
                    requests.add(request);
                }
                // The collection list has Nature with 2 photos and City with 1; a failing list
                // closes the connection right after the request is read.
                if (path.startsWith("/api.unsplash.com/users/sampleuser/collections")) {
                    return failCollections ? new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST) : json("[" + collection("c1", "Nature", 2) + "," + collection("c2", "City", 1) + "]");
                }
                if (path.startsWith("/api.unsplash.com/collections/c1/photos")) {
                    // The c1 photos are Ann and Bob; when slowPhotos is set, only the body is held
                    // back 1500 ms.
                    return json("[" + photo("p1", "Ann", 1) + "," + photo("p2", "Bob", 2) + "]").setBodyDelay(slowPhotos ? 1500 : 0, TimeUnit.MILLISECONDS);
                }
                if (path.contains("/search/photos")) {
                    return json("{\"total\":1,\"results\":[" + photo("s1", "Cat Finder", 2) + "]}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // Set after start, so server.url carries the bound port; the property is cleared in
        // tearDown.
        System.setProperty("valvotec.local_endpoint", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            // The activity is paused, stopped and destroyed before Koin is stopped and the server
            // shut down.
            controller.pause().stop().destroy();
        }
        GlobalContext.INSTANCE.stopKoin();
        System.clearProperty("valvotec.local_endpoint");
        server.shutdown();
    }

    @Test
    public void opensOnTheCollections() {
        StockFragment fragment = openStock();
        // Collections arrive asynchronously, so the test polls for the first title before reading
        // all texts; "2 photos" is Nature's total_photos shown as text.
        waitFor(() -> texts(fragment.binding.rcvCollection).contains("Nature"));
        List<String> texts = texts(fragment.binding.rcvCollection);
        assertTrue(texts.toString(), texts.contains("City") && texts.contains("2 photos"));
        assertEquals("local-stock-client", request("collections").getRequestUrl().queryParameter("client_id"));
        screen("stock-collections");
    }

    @Test
    public void tappingACollectionShowsItsPhotos() {
        StockFragment fragment = openStock();
        waitFor(() -> texts(fragment.binding.rcvCollection).contains("Nature"));
        // Takes child 1 of the collection list as a RecyclerView of collection cards; clicking the
        // first card's image opens c1.
        RecyclerView carousel = (RecyclerView) fragment.binding.rcvCollection.getChildAt(1);
        carousel.getChildAt(0).findViewById(R.id.ivImage).performClick();
        waitFor(() -> texts(fragment.binding.rcvPhoto).contains("Bob"));
        // While a collection is open, the collection list is gone and isCollectionOpened is true;
        // back restores both.
        assertEquals(View.GONE, fragment.binding.rcvCollection.getVisibility());
        assertTrue(fragment.getSearchViewModel().isCollectionOpened.getValue());
        assertEquals("local-stock-client", request("c1/photos").getRequestUrl().queryParameter("client_id"));
        screen("stock-collection-photos");
        activity.onBackPressed();
        assertEquals(View.VISIBLE, fragment.binding.rcvCollection.getVisibility());
        assertFalse(fragment.getSearchViewModel().isCollectionOpened.getValue());
    }

    @Test
    public void typingSearchesAndBlankTextGoesBack() {
        StockFragment fragment = openStock();
        waitFor(() -> texts(fragment.binding.rcvCollection).contains("Nature"));
        EditText field = fragment.binding.searchView.findViewById(R.id.edt_search);
        // Idling 400 ms after each text change lets work delayed by the change run before the test
        // polls for results.
        field.setText("cats");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        waitFor(() -> texts(fragment.binding.rcvPhoto).contains("Cat Finder"));
        assertEquals("cats", request("search/photos").getRequestUrl().queryParameter("query"));
        assertEquals(View.VISIBLE, fragment.binding.rcvPhoto.getVisibility());
        screen("stock-search-results");
        // Clearing the field returns to the collections, hides the photo list and stores an empty
        // search text.
        field.setText("");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, fragment.binding.rcvCollection.getVisibility());
        assertEquals(View.GONE, fragment.binding.rcvPhoto.getVisibility());
        assertEquals("", fragment.getSearchViewModel().searchText.getValue());
    }

    @Test
    public void pickingAPhotoInsertsAnImageLayer() {
        StockFragment fragment = openStock();
        waitFor(() -> texts(fragment.binding.rcvCollection).contains("Nature"));
        ((EditText) fragment.binding.searchView.findViewById(R.id.edt_search)).setText("cats");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        waitFor(() -> texts(fragment.binding.rcvPhoto).contains("Cat Finder"));
        // Tapping the single result inserts the image layer last, with the photo's URL on the
        // server as its Uri.
        fragment.binding.rcvPhoto.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        List<LayerItem> layers = activity.viewModel().getLayers().getValue();
        LayerItem last = layers.get(layers.size() - 1);
        assertTrue(last instanceof EditorMenuImageItem);
        assertEquals(server.url("/img/s1-2.png").toString(), String.valueOf(((EditorMenuImageItem) last).getUri()));
        screen("stock-inserted-layer");
    }

    @Test
    public void aFailedRequestShowsNoCrashAndCanBeRetried() {
        // The collections request is dropped; the fragment must survive with an empty collection
        // state and an adapter holding one item.
        failCollections = true;
        StockFragment fragment = openStock();
        waitFor(() -> request("collections") != null);
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(fragment.getViewModel().collectionState.getValue().toString(), ((List<?>) fragment.getViewModel().collectionState.getValue()).isEmpty());
        assertEquals(1, fragment.binding.rcvCollection.getAdapter().getItemCount());
        // After back and a second openStock on the same activity, the now healthy server must fill
        // the list.
        failCollections = false;
        activity.onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        StockFragment retried = openStock();
        waitFor(() -> texts(retried.binding.rcvCollection).contains("Nature"));
    }

    @Test
    public void aLateAnswerDoesNotReplaceANewerList() {
        slowPhotos = true;
        StockFragment fragment = openStock();
        waitFor(() -> texts(fragment.binding.rcvCollection).contains("Nature"));
        // Opens c1 directly through the controller, whose photos answer 1500 ms late, then
        // searches at once, so the search results arrive first.
        List<?> collections = (List<?>) fragment.getViewModel().collectionState.getValue();
        ((StockCollectionController) fragment.collectionController.getValue()).openCollection((StockCollectionItem) collections.get(0));
        ((EditText) fragment.binding.searchView.findViewById(R.id.edt_search)).setText("cats");
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        waitFor(() -> texts(fragment.binding.rcvPhoto).contains("Cat Finder"));
        // Once the c1 request is recorded, settle keeps both clocks moving so a late c1 answer has
        // a chance to arrive; the list must still show the search result and not Bob.
        waitFor(() -> request("c1/photos") != null);
        settle(2000);
        List<String> texts = texts(fragment.binding.rcvPhoto);
        assertTrue(texts.toString(), texts.contains("Cat Finder") && !texts.contains("Bob"));
    }

    private StockFragment openStock() {
        // Builds the editor with no image Uri once per test; later calls reuse it.
        if (controller == null) {
            controller = Robolectric.buildActivity(LayerEditorActivity.class,
                    LayerEditorActivity.newIntent(RuntimeEnvironment.getApplication(), null)).setup();
            activity = controller.get();
        }
        ((ViewGroup) activity.binding.menuMain.getEpoxyHolder().epoxyRecyclerView).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return (StockFragment) activity.getSupportFragmentManager().findFragmentByTag("insert_stock");
    }

    private RecordedRequest request(String part) {
        // Returns the first recorded request whose path contains part, or null; for example,
        // "c1/photos" matches the collection's photos request.
        synchronized (requests) {
            for (RecordedRequest request : requests) {
                if (request.getPath().contains(part)) {
                    return request;
                }
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) {
        // Runs up to 400 rounds of 20 ms looper time and 20 ms real sleep, about 8 s of each,
        // before asserting.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not met", condition.getAsBoolean());
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Checks each view's own visibility, not its parents', so visible texts under a hidden
        // parent are still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }

    private static void settle(long ms) {
        // Each round adds 50 to waited but idles only 25 ms and sleeps 25 ms, so settle(2000)
        // gives 40 rounds: 1000 ms of looper time and 1000 ms of real time.
        for (long waited = 0; waited < ms; waited += 50) {
            ShadowLooper.idleMainLooper(25, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void screen(String name) {
        // Calls settle(600) first, which is 300 ms of looper time and 300 ms of real time, then
        // draws the decor view to <name>.png under screens.dir.
        settle(600);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    private String photo(String id, String user, int color) {
        // Both regular and small point at /img/<id>-<color>.png on the server, and the dispatcher
        // picks the served colour from that path.
        String url = server.url("/img/" + id + "-" + color + ".png").toString();
        return "{\"id\":\"" + id + "\",\"urls\":{\"regular\":\"" + url + "\",\"small\":\"" + url + "\"},\"user\":{\"name\":\"" + user + "\"}}";
    }

    private String collection(String id, String title, int total) {
        // Each collection carries two preview photos: <id>a with colour 1 and <id>b with colour 2.
        return "{\"id\":\"" + id + "\",\"title\":\"" + title + "\",\"total_photos\":" + total + ",\"preview_photos\":[" + photo(id + "a", "x", 1) + "," + photo(id + "b", "y", 2) + "]}";
    }

    private static byte[] png(int color) {
        // Fills an 8 by 8 bitmap with one colour and compresses it to PNG bytes for the dispatcher
        // to serve.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
