/*
 * Uploads a small temp file through UploadManager, with the Qiniu upload URL redirected to the
 * same local server. It then checks that the subscriber got a String key starting with "head/" and
 * that the server stored the file's bytes under that key. Both onNext and onError write the answer
 * field, so the wait ends on either outcome and the assertion message shows what arrived.
 */
package com.briviro.zeyt.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.briviro.commons.net.OnSubscriber;
import com.briviro.zeyt.constants.Dict;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {

    private SignedInBackend backend;
    /**
     * Holds either the result or the Throwable; it is written in a callback and read by the await
     * condition.
     */
    private Object answer;

    @Before
    public void setUp() throws Exception {
        backend = new SignedInBackend().start();
        // Must be set before uploadFile, so that the form upload reaches the local server's
        // qiniu/upload path.
        QiNiuManager.setUploadUrl(backend.api + "qiniu/upload");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** 先向后台取七牛凭证，再表单上传；调用者得到文件的 key */
    @Test
    public void uploadsThroughQiniuAndAnswersKey() throws Exception {
        File file = File.createTempFile("avatar", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), "avatar-bytes".getBytes(StandardCharsets.UTF_8));
        UploadManager.getInstance().uploadFile(new OnSubscriber<Object>() {
            @Override
            public void onNext(Object result, int tag) {
                answer = result;
            }

            @Override
            public void onError(Throwable e, int tag) {
                answer = e;
            }

            @Override
            public void onCompleted(int tag) {
            }
        }, 7, file.getPath(), Dict.FileFromString.HEAD, Dict.MediaTypeString.IMAGE);
        SignedInBackend.await(() -> answer != null);
        assertTrue(String.valueOf(answer), answer instanceof String && ((String) answer).startsWith("head/"));
        // The server maps each key to its content, so the key from onNext must reach the server
        // and the bytes must arrive unchanged.
        assertEquals("avatar-bytes", backend.server.state.uploads.get(answer));
    }
}
