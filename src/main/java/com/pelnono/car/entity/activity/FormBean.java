/*
 * Holds one form question (ids, question text, a numeric question type, answer strings and a list
 * of answers) and parcels them. Fields are written and read in one fixed order, ending with the
 * string list.
 */
package com.pelnono.car.entity.activity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 测评卷（答题）:新建答案表单
 */
public class FormBean implements Parcelable {
  private int id;
  private int activeId;
  private String question;//题目
  /**
   * questionType
   * 1单选
   * 2多选
   * 3文本输入
   * 4图片
   * 5视频
   */
  private int questionType;
  private String answers;//逗号隔开
  private String answerAttr;//存放每个答案的说明或正确还是错误
  private String selectAnswer;//选择的答案
  /**
   * Kept apart from answers: neither setter updates the other field, so a caller that changes one
   * must keep the other in step itself.
   */
  private List<String> answersList;

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getActiveId() {
    return activeId;
  }

  public void setActiveId(int activeId) {
    this.activeId = activeId;
  }

  public String getQuestion() {
    return question;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public int getQuestionType() {
    return questionType;
  }

  public void setQuestionType(int questionType) {
    this.questionType = questionType;
  }

  public String getAnswers() {
    return answers;
  }

  public void setAnswers(String answers) {
    this.answers = answers;
  }

  public String getAnswerAttr() {
    return answerAttr;
  }

  public void setAnswerAttr(String answerAttr) {
    this.answerAttr = answerAttr;
  }

  public String getSelectAnswer() {
    return selectAnswer;
  }

  public void setSelectAnswer(String selectAnswer) {
    this.selectAnswer = selectAnswer;
  }

  public List<String> getAnswersList() {
    return answersList;
  }

  public void setAnswersList(List<String> answersList) {
    this.answersList = answersList;
  }

  public FormBean() {
  }

  /**
   * Returns the same static CREATOR instance every time.
   */
  public static Creator<FormBean> getCREATOR() {
    return CREATOR;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {// 按顺序写入各字段
    dest.writeInt(id);
    dest.writeInt(activeId);
    dest.writeString(question);
    dest.writeInt(questionType);
    dest.writeString(answers);
    dest.writeString(answerAttr);
    dest.writeString(selectAnswer);
    // writeStringList writes the size and then each string. A null list is written as a marker
    // that createStringArrayList turns back into null.
    dest.writeStringList(answersList);
  }

  protected FormBean(Parcel in) {// 读数据进行恢复
    id = in.readInt();
    activeId = in.readInt();
    question = in.readString();
    questionType = in.readInt();
    answers = in.readString();
    answerAttr = in.readString();
    selectAnswer = in.readString();
    // createStringArrayList builds a new ArrayList, so the restored answersList is an ArrayList
    // whatever List type was written.
    answersList = in.createStringArrayList();
  }

  /**
   * Android looks up this public static CREATOR to rebuild FormBean objects; newArray returns an
   * array of nulls of the requested size.
   */
  public static final Creator<FormBean> CREATOR = new Creator<FormBean>() {
    @Override
    public FormBean createFromParcel(Parcel source) {
      return new FormBean(source);
    }

    @Override
    public FormBean[] newArray(int size) {
      return new FormBean[size];
    }
  };
}
