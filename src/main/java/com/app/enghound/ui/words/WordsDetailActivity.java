/*
 * Shows one vocabulary word at a time, fetched from the server, and steps the user through
 * recognising it. The intent's "type" extra picks the mode: "start" loads study words and posts
 * each recognised word back, while "review" loads review words. Each load hides the property and
 * example rows and shows the answer buttons. Answering reveals those rows and swaps the buttons
 * for Next. Next loads another word, or clocks in or closes once the server has replied
 * PleaseClock. wordbean, isClock and isFinished carry state from the network callbacks to the
 * button handlers.
 */
package com.app.enghound.ui.words;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.app.enghound.R;
import com.app.enghound.bean.WordBean;
import com.app.enghound.constans.Common;
import com.app.enghound.network.VolleyListener;
import com.app.enghound.network.VolleyRequest;
import com.app.enghound.util.LogUtil;
import com.app.enghound.util.SoundUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class WordsDetailActivity extends Activity {
    private static final String TAG = "WordsDetailActivity ";
    /**
     * Set when a review load returns PleaseClock; from then on Next closes the screen instead of
     * loading.
     */
    private boolean isFinished = false;
    @Bind(R.id.im_return)
    ImageButton imReturn;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.linearLayout1)
    LinearLayout linearLayout1;
    @Bind(R.id.tv_word_wordsdet)
    TextView tvWord;
    @Bind(R.id.im_say)
    ImageButton imSay;
    @Bind(R.id.tv_property_wordsdet)
    TextView tvProperty;
    @Bind(R.id.ll_property)
    LinearLayout llProperty;
    @Bind(R.id.tv_exampleStr_wordsdet)
    TextView tvExampleStr;
    @Bind(R.id.ll_example)
    LinearLayout llExample;
    @Bind(R.id.bt_next)
    Button btNext;
    @Bind(R.id.bt_unrec)
    Button btUnrec;
    @Bind(R.id.bt_rec)
    Button btRec;
    private WordBean wordbean;
    /**
     * Last RESPONSE_CODE received; it is only read right after being set.
     */
    private String responseState;
    private Gson gson;
    private SoundUtil mSoundUtil = null;
    /**
     * Set only by the "review" type; Next then fetches another review word, or closes the screen
     * once the review is done.
     */
    private boolean isReview = false;
    /**
     * Set when a study load returns PleaseClock; from then on Next posts a clock-in instead of
     * loading a word. Nothing in this class clears it.
     */
    private boolean isClock = false;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wordsdetail);
        ButterKnife.bind(this);
        LogUtil.i(TAG + "onCreate");
        mSoundUtil = new SoundUtil(this);
        gson = new Gson();
        // If the extra is missing or holds any other value, no request is made and no word is
        // shown. imSay and sendWord then return early because wordbean is still null.
        type = getIntent().getStringExtra("type");

        if ("start".equals(type)) {
            isReview = false;
            getDataFromUrl();
        } else if ("review".equals(type)) {
            isReview = true;
            getReviewFromUrl();
            // In review, btUnrec gets a new label but still only reveals the details.
            // getReviewFromUrl hides btRec, so review words are never posted.
            btUnrec.setText("显示");
        }
        initListener();
    }

    private void initListener() {
        imReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
        btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In study mode isClock is checked first; in review isFinished is checked first.
                // Otherwise Next fetches the next word of the current mode.
                if (!isReview) {
                    if (isClock) {
                        clock();
                    } else {
                        getDataFromUrl();
                    }
                } else if (isFinished) {
                    finish();
                } else {
                    getReviewFromUrl();
                }
            }
        });
        btRec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the only path that calls sendWord, so a word is recorded only when it is
                // recognised. The three visibility calls leave the same state that hideButton
                // sets.
                showPhonetic();
                btRec.setVisibility(View.GONE);
                btUnrec.setVisibility(View.GONE);
                btNext.setVisibility(View.VISIBLE);
                sendWord();
            }
        });
        btUnrec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Not recognised: the details are revealed and nothing is posted.
                showPhonetic();
                hideButton();
            }
        });
        imSay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no word loaded yet
                if (wordbean == null) {
                    return;
                }
                String wordStr = wordbean.getRESPONSE_DATA().getWord();
                if (wordStr != null) {
                    mSoundUtil.synthetizeInSilence(wordStr);
                }
            }
        });
    }

    /**
     * Posts the token and the wordId of the word on screen. The reply is only logged, and a
     * failure is ignored.
     */
    private void sendWord() {
        // no word loaded yet
        if (wordbean == null) {
            return;
        }
        String url = Common.Url_post_Study;
        Map<String, String> map = new HashMap<>();
        map.put("token", Common.user_token);
        map.put("wordId", wordbean.getRESPONSE_DATA().getWordId());
        VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG + response);
            }
            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    private void getDataFromUrl() {
        // The screen switches to the answer state before the request. The previous word's text
        // stays visible until a reply replaces it.
        hidePhonetic();
        showButton();
        String url = Common.Url_get_GetWord;
        // The token is appended to the query as-is, without URL-encoding.
        url = url + "?token=" + Common.user_token;
        LogUtil.i(TAG + Common.Url_get_GetWord);
        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    responseState = jsonObject.getString("RESPONSE_CODE");
                    // Only two codes are handled. OperationSuccess is parsed into WordBean and
                    // displayed. PleaseClock shows the server's message and leaves only Next,
                    // relabelled to clock in. Any other code, or a reply without RESPONSE_CODE,
                    // only logs, and the answer buttons stay up.
                    if ("OperationSuccess".equals(responseState)) {
                        wordbean = gson.fromJson(response, WordBean.class);
                        setData();
                    } else if ("PleaseClock".equals(responseState)) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
                        hideButton();
                        btNext.setText("请打卡");
                        isClock = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(VolleyError error) {
                // the old word is still shown: only Next remains, to try again
                Toast.makeText(getApplicationContext(), "网络请求出错", Toast.LENGTH_SHORT).show();
                hideButton();
            }
        });
    }

    private void getReviewFromUrl() {
        hidePhonetic();
        showButton();
        // Right after showButton, btRec is hidden again, leaving only btUnrec in review mode.
        btRec.setVisibility(View.GONE);
        String url = Common.Url_get_Review;
        url = url + "?token=" + Common.user_token;
        LogUtil.i(TAG + Common.Url_get_Review);
        VolleyRequest.getStringRequest(url, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    responseState = jsonObject.getString("RESPONSE_CODE");
                    if ("OperationSuccess".equals(responseState)) {
                        wordbean = gson.fromJson(response, WordBean.class);
                        setData();
                    } else if ("PleaseClock".equals(responseState)) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("RESPONSE_MSG"), Toast.LENGTH_SHORT).show();
                        hideButton();
                        btNext.setText("复习完成，退出");
                        isFinished = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A failed review request changes nothing on screen. The user can still reveal the
            // word and press Next to request again.
            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    private void setData() {
        // The word is spoken only when it is non-null. A null word or phonetic appears as the text
        // "null": word "apple" with a null phonetic shows "apple null".
        String wordStr = wordbean.getRESPONSE_DATA().getWord();
        if (wordStr != null) {
            mSoundUtil.synthetizeInSilence(wordStr);
        }
        tvWord.setText(wordStr + " " + wordbean.getRESPONSE_DATA().getPhonetic());
        tvProperty.setText(wordbean.getRESPONSE_DATA().getProperty());
        tvExampleStr.setText(wordbean.getRESPONSE_DATA().getExampleStr());
    }

    /**
     * Posts the token to clock in. Success shows a toast and closes the screen. A failure does
     * nothing, so Next stays labelled for clocking and can be pressed again.
     */
    private void clock() {
        String url = Common.Url_post_Clock;
        Map<String, String> map = new HashMap<>();
        map.put("token", Common.user_token);
        VolleyRequest.postStringRequest(url, map, new VolleyListener<String>() {
            @Override
            public void onSucceed(String response) {
                LogUtil.i(TAG + response);
                Toast.makeText(getApplicationContext(), "打卡成功", Toast.LENGTH_SHORT).show();
                WordsDetailActivity.this.finish();
            }
            @Override
            public void onError(VolleyError error) {

            }
        });
    }

    /**
     * Hides the property and example rows; the word row stays visible.
     */
    private void hidePhonetic() {
        llProperty.setVisibility(View.GONE);
        llExample.setVisibility(View.GONE);
    }

    private void showPhonetic() {
        llProperty.setVisibility(View.VISIBLE);
        llExample.setVisibility(View.VISIBLE);
    }

    /**
     * After-answer state: only Next can be pressed.
     */
    private void hideButton() {
        btRec.setVisibility(View.GONE);
        btUnrec.setVisibility(View.GONE);
        btNext.setVisibility(View.VISIBLE);
    }

    /**
     * Answer state, the opposite of hideButton: Next is hidden until the user answers.
     */
    private void showButton() {
        btRec.setVisibility(View.VISIBLE);
        btUnrec.setVisibility(View.VISIBLE);
        btNext.setVisibility(View.GONE);
    }
}
