// Posts the model and the JSON context to the evaluation endpoint and shows the JSON answer.
document.getElementById('evaluate').onclick = function () {
    var body = JSON.stringify({
        model: document.getElementById('model').value,
        context: JSON.parse(document.getElementById('context').value)
    });
    fetch('jitdmn', { method: 'POST', headers: { 'Content-Type': 'application/json' }, body: body })
        .then(function (response) { return response.text(); })
        .then(function (text) { document.getElementById('result').textContent = text; });
};
