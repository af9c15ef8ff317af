/*
 * Under Robolectric, checks that the authority from FileProviderPath serves files in the cache
 * directory and refuses others. One test writes bytes, builds a content URI and reads them back
 * through the content resolver; the other expects refusal for a file in the files directory.
 */
package co.belvirex.app.search.modules.photosearch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileProviderPathTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void cachedPhotoIsSharedAndReadBackThroughItsContentUri() throws Exception {
    byte[] photo = "photo".getBytes(StandardCharsets.UTF_8);
    File file = new File(context.getCacheDir(), "photo.jpg");
    Files.write(file.toPath(), photo);

    // Succeeds only because the provider's configured paths cover the cache directory.
    Uri uri = FileProvider.getUriForFile(context, FileProviderPath.INSTANCE.invoke(), file);

    assertEquals("content", uri.getScheme());
    assertEquals(FileProviderPath.INSTANCE.invoke(), uri.getAuthority());
    // Reading back the same five bytes shows the URI resolves to the written file.
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      assertArrayEquals(photo, in.readAllBytes());
    }
  }

  @Test(expected = IllegalArgumentException.class)
  public void fileOutsideTheSharedDirectoryIsRefused() throws Exception {
    File file = new File(context.getFilesDir(), "photo.jpg");
    Files.write(file.toPath(), new byte[] {1});

    // getUriForFile throws IllegalArgumentException when no configured path contains the file.
    FileProvider.getUriForFile(context, FileProviderPath.INSTANCE.invoke(), file);
  }
}
