/*
 * Uploads one file as a multipart form part with the stored authorization header, using the shared
 * OkHttp client and main-thread handler from PublicInterfaceePresenetr. The file body is wrapped
 * so that each chunk written to the network posts a progress percentage to the view. The response
 * goes through PublicInterfaceePresenetr.read, which turns it into success text or an error
 * message. Every view callback runs on the main thread and carries the caller's code, so one view
 * can tell several uploads apart.
 */
package com.cn.melvono.jiaju.presenter;

import android.content.Context;

import com.cn.melvono.jiaju.presenter.view.FileOperationView;
import com.cn.melvono.jiaju.utils.SPUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 文件上传：multipart 表单，上传进度（0~100）、成功（返回的数据文本）或失败回到主线程。
 */
public class FileOperationPresenetr {

    private final FileOperationView view;

    public FileOperationPresenetr(FileOperationView view) {
        this.view = view;
    }

    public void uploadSingleFileRequest(Context context, String fieldName, File file, String url, final int code) {
        // The content type is always application/octet-stream, whatever the file holds.
        final RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(fieldName, file.getName(), new RequestBody() {
                    @Override
                    public MediaType contentType() {
                        return fileBody.contentType();
                    }

                    @Override
                    public long contentLength() throws IOException {
                        return fileBody.contentLength();
                    }

                    @Override
                    public void writeTo(BufferedSink sink) throws IOException {
                        final long total = contentLength();
                        // Bytes reach the counting sink only when the Okio buffer passes them
                        // down, so progress rises in chunks rather than byte by byte.
                        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                            long written;

                            @Override
                            public void write(Buffer source, long byteCount) throws IOException {
                                super.write(source, byteCount);
                                written += byteCount;
                                // Example: 2048 of 8192 bytes written gives 25.0. A total of 0 or
                                // less, such as an unknown length of -1, reports 100 from the
                                // first chunk.
                                final float progress = total > 0 ? written * 100f / total : 100f;
                                // One main-thread post is made per chunk, so a large file produces
                                // many progress calls.
                                PublicInterfaceePresenetr.MAIN.post(() -> view.FileOperationProgress(progress, code));
                            }
                        });
                        fileBody.writeTo(counting);
                        // Flushing pushes the last buffered bytes to the real sink, which also
                        // produces the final progress update; without it, those bytes could stay
                        // in the wrapper's buffer.
                        counting.flush();
                    }
                })
                .build();
        Request request = new Request.Builder().url(url)
                .header("authorization", SPUtils.getString("authorization", ""))
                .post(body).build();
        PublicInterfaceePresenetr.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Any transport failure is shown as the shared network-error text, not the
                // exception's message.
                PublicInterfaceePresenetr.MAIN.post(() -> view.FileOperationError(PublicInterfaceePresenetr.NETWORK_ERROR, code));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the OkHttp thread and only the parsed result is posted, so
                // the main thread never waits on the network.
                final String[] answer = PublicInterfaceePresenetr.read(response);
                PublicInterfaceePresenetr.MAIN.post(() -> {
                    if (answer[0] != null) {
                        view.FileOperationSuccess(answer[0], code);
                    } else {
                        view.FileOperationError(answer[1], code);
                    }
                });
            }
        });
    }
}
